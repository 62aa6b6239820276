// Stand-in for Google Mobile Ads (not served here): events of a shown interstitial or rewarded ad.
// Every method does nothing unless overridden.
// Parameters carry no nullability annotation, so Kotlin overrides may take them as nullable or not.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
