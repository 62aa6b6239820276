/*
 * Works like the interstitial flow but for rewarded ads. The load callback stores the ad in the
 * application's slot or clears the slot on failure. The full-screen callback forwards click, show,
 * dismiss and show-failure events to the caller's lambdas, and it reloads an ad after a dismissal
 * or a failure to show.
 */
package com.calsazo.calsazo

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdCallback : RewardedAdLoadCallback() {
    override fun onAdLoaded(rewardedAd: RewardedAd) {
        // The parameter is non-nullable, so a null ad throws.
        CalsazoApplication._mRewardedAd = rewardedAd
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        CalsazoApplication.getLogRepository().log("RewardedAd onAdFailedToLoad, ${adError.message}")
        CalsazoApplication._mRewardedAd = null
    }
}

class RewardedAdFullScreenCallback(
    private val activity: Activity,
    private val onAdClicked: () -> Unit,
    private val onAdShowedFullScreenContent: () -> Unit,
    private val onAdDismissedFullScreenContent: () -> Unit,
    private val onAdFailedToShowFullScreenContent: () -> Unit,
) : FullScreenContentCallback() {
    /**
     * Each override only calls its matching lambda. The constructor properties share the methods'
     * names, and inside the method a plain call like onAdClicked() would resolve to the member
     * function and recurse, so invoke() is needed to reach the lambda.
     */
    override fun onAdClicked() {
        onAdClicked.invoke()
    }

    override fun onAdDismissedFullScreenContent() {
        onAdDismissedFullScreenContent.invoke()
        // The reload starts only after the caller's dismissal lambda has returned.
        CalsazoApplication.initRewardedAd(activity)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        CalsazoApplication.getLogRepository().log("${"showRewardedAd onAdFailedToShowFullScreenContent"}, ${adError.message}")

        onAdFailedToShowFullScreenContent.invoke()
        // The error is logged and the caller notified before the reload, and the stored ad is not
        // cleared on this path.
        CalsazoApplication.initRewardedAd(activity)
    }

    override fun onAdShowedFullScreenContent() {
        onAdShowedFullScreenContent.invoke()
    }
}
