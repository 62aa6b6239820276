// Stand-in for the User Messaging Platform consent SDK (not served here): parameters of a consent
// information update. The app sets none.
package com.google.android.ump;

import androidx.annotation.NonNull;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        @NonNull
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
