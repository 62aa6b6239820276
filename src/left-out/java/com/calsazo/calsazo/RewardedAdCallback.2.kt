package com.calsazo.calsazo

import android.app.Activity
import na.m_2
import nb.l_2

class RewardedAdCallback(
    private val activity: Activity,
    private val onAdClicked: () -> Unit,
    private val onAdShowedFullScreenContent: () -> Unit,
    private val onAdDismissedFullScreenContent: () -> Unit,
    private val onAdFailedToShowFullScreenContent: () -> Unit,
) : m_2() {
    override fun a() {
        onAdClicked()
    }

    /**
     * Both the dismiss and the failure path reload the rewarded ad, so the next showRewardedAd
     * call has a fresh one.
     */
    override fun b() {
        onAdDismissedFullScreenContent()
        CalsazoApplication.initRewardedAd(activity)
    }

    override fun c(adError: l_2) {
        // The error is logged before the caller's failure callback runs.
        CalsazoApplication.getLogRepository().log("${"showRewardedAd onAdFailedToShowFullScreenContent"}, ${adError.c}")

        onAdFailedToShowFullScreenContent()
        CalsazoApplication.initRewardedAd(activity)
    }

    override fun d() {
        onAdShowedFullScreenContent()
    }
}
