// Stand-in for Google Mobile Ads (not served here): events of ads loaded through AdLoader.
// Every method does nothing unless overridden.
// Parameters carry no nullability annotation, so Kotlin overrides may take them as nullable or not.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** A shown ad's call-to-action view was clicked. */
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    /** Called after a load has handed over its ads. */
    public void onAdLoaded() {
    }
}
