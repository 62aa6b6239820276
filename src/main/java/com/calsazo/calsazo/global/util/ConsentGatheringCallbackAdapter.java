package com.calsazo.calsazo.global.util;

import com.google.android.ump.FormError;

/**
 * Forwards the result of the consent form to the consent gathering listener.
 */
public final class ConsentGatheringCallbackAdapter {
    public final GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener;

    public ConsentGatheringCallbackAdapter(GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Passes the form error through unchanged, so the listener sees exactly what the consent form
     * reported.
     */
    public final void onComplete(FormError formError) {
        listener.onConsentGatheringComplete(formError);
    }
}
