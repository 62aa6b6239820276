// Stand-in for the User Messaging Platform consent SDK (not served here): the consent form. This
// stand-in gathers consent without showing one; only the dismissal listener is used.
package com.google.android.ump;

import androidx.annotation.Nullable;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** formError is null when consent was gathered. */
        void onConsentFormDismissed(@Nullable FormError formError);
    }
}
