package com.calsazo.calsazo

import android.app.Activity
import com.google.android.gms.ads.LoadAdError
import com.google.android.ump.FormError

/**
 * Runs when consent gathering ends (form dismissed or update failed): once ads may be requested,
 * it starts the Mobile Ads SDK and the ad load, and records the consent in the app.
 */
class ConsentGatheringCompleteHandler(
    private val manager: GoogleMobileAdsConsentManager,
    private val activity: Activity,
    private val onAdFinished: (LoadAdError?) -> Unit,
    private val sharedManager: GoogleMobileAdsConsentManager,
) : GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {
    override fun onConsentGatheringComplete(formError: FormError?) {
        if (sharedManager.canRequestAds) {
            manager.initializeMobileAdsSdk(activity, onAdFinished)
            CalsazoApplication.checkAdmobConsent(activity)
        }
    }
}
