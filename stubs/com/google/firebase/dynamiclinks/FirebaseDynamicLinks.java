// Stand-in for Firebase Dynamic Links (not served here): the entry point. No link service is
// reachable here, so links are built locally (see DynamicLink.Builder).
package com.google.firebase.dynamiclinks;

import androidx.annotation.NonNull;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    protected FirebaseDynamicLinks() {
    }

    @NonNull
    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    @NonNull
    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
