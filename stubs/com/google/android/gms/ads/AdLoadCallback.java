// Stand-in for Google Mobile Ads (not served here): result of loading a full-screen ad.
// Parameters carry no nullability annotation, so Kotlin overrides may take them as nullable or not.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
