package com.calsazo.calsazo

import hb.c_2
import na.n_2
import za.a_2

class InterstitialAdCallback(type: Int) : c_2(type) {
    override fun d(interstitialAd: Any?) {
        // The nullable cast means a null argument clears the stored ad instead of throwing.
        CalsazoApplication.mInterstitialAd = interstitialAd as a_2?
    }

    override fun a(adError: n_2) {
        CalsazoApplication.getLogRepository().log("InterstitialAd onAdFailedToLoad, ${adError.c as String?}")
        // Clearing after a failed load stops later readers from seeing an earlier ad.
        CalsazoApplication.mInterstitialAd = null
    }
}
