package com.calsazo.calsazo

import android.app.Activity
import na.m_2
import nb.l_2

class InterstitialAdCallback(
    private val activity: Activity,
    private val adDismissed: () -> Unit,
) : m_2() {
    /**
     * Notifies the caller first, then loads the next interstitial.
     */
    override fun b() {
        adDismissed()
        CalsazoApplication.initInterstitialAd(activity)
    }

    override fun c(adError: l_2) {
        // adDismissed is not called on this path.
        CalsazoApplication.setMInterstitialAd(null)
        CalsazoApplication.initInterstitialAd(activity)
    }
}
