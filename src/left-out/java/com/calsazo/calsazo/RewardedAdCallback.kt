package com.calsazo.calsazo

import hb.b_2
import hb.c_2
import na.n_2

class RewardedAdCallback(type: Int) : c_2(type) {
    override fun d(rewardedAd: Any?) {
        // The cast is non-nullable, so d expects a non-null b_2; null throws.
        CalsazoApplication.mRewardedAd = rewardedAd as b_2
    }

    override fun a(adError: n_2) {
        CalsazoApplication.getLogRepository().log("RewardedAd onAdFailedToLoad, ${adError.c as String?}")
        // Clearing after a failed load stops later readers from seeing an earlier ad.
        CalsazoApplication.mRewardedAd = null
    }
}
