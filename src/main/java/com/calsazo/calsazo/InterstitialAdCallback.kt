/*
 * Keeps the application's single interstitial ad slot current. The load callback stores a loaded
 * ad or clears the slot on failure. After the ad is dismissed or fails to show, the full-screen
 * callback asks the application to load the next ad for the same activity.
 */
package com.calsazo.calsazo

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdCallback : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd?) {
        // The nullable parameter means a null argument clears the stored ad instead of throwing.
        CalsazoApplication._mInterstitialAd = interstitialAd
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        CalsazoApplication.getLogRepository().log("InterstitialAd onAdFailedToLoad, ${adError.message}")
        CalsazoApplication._mInterstitialAd = null
    }
}

class InterstitialAdFullScreenCallback(
    private val activity: Activity,
    private val adDismissed: () -> Unit,
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // The caller's dismissal action runs before the reload starts.
        adDismissed()
        CalsazoApplication.initInterstitialAd(activity)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Only this path clears the stored ad before reloading.
        CalsazoApplication._mInterstitialAd = null
        CalsazoApplication.initInterstitialAd(activity)
    }
}
