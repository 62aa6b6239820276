/*
 * Gathers user consent through the Google User Messaging Platform and, once ads may be requested,
 * starts the Mobile Ads SDK and loads native ads into CalsazoApplication's list and flow. One
 * shared instance from getOrCreate owns the ConsentInformation. gatherConsent requests a consent
 * update and shows the form if required, then either initializes ads or reports completion with a
 * null error. The isMobileAdsInitializeCalled flag lets initialization run once, until
 * resetConsent clears it, wipes stored consent and cached ads, and asks again.
 */
package com.calsazo.calsazo

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean

class GoogleMobileAdsConsentManager(context: Context) {

    companion object {
        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        fun getOrCreate(context: Context): GoogleMobileAdsConsentManager {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the second null check inside synchronized stops two threads from both
            // constructing one; the first caller's context is the one kept.
            return instance ?: synchronized(this) {
                instance ?: GoogleMobileAdsConsentManager(context).also {
                    instance = it
                }
            }
        }

        /**
         * flag is 1-based: for purpose "1101", flag 2 reads index 1 and gives true, while flag 5
         * exceeds the length 4 and returns false without indexing.
         */
        fun hasConsentFlagAt(purpose: String, flag: Int): Boolean {
            return purpose.length >= flag && purpose[flag - 1] == '1'
        }
    }

    fun resetConsent(activity: FragmentActivity) {
        BasicDialog.checkOnlineAndShowDialog(activity)
        CalsazoApplication.nativeAd.clear()
        // Clearing the flag lets the gatherConsent call below run initializeMobileAdsSdk again and
        // reload native ads.
        isMobileAdsInitializeCalled.set(false)
        // Clear the stored consent state
        consentInformation.reset()
        gatherConsent(activity) {}
    }

    val isMobileAdsInitializeCalled = AtomicBoolean(false)

    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    fun interface OnConsentGatheringCompleteListener {
        fun onConsentGatheringComplete(formError: FormError?)
    }

    fun gatherConsent(
        activity: Activity,
        onAdFinished: (LoadAdError?) -> Unit,
    ) {
        // Consent state is read from the shared instance, so a call on any instance acts on the
        // same ConsentInformation.
        val googleMobileAdsConsentManager = getOrCreate(activity)
        val consentGatheringCompleteHandler =
            ConsentGatheringCompleteHandler(this, activity, onAdFinished, googleMobileAdsConsentManager)

        val params = if (BuildConfig.DEBUG_MODE) {
            ConsentRequestParameters.Builder().build()
        } else {
            ConsentRequestParameters.Builder().build()
        }

        val request: ConsentInformation = googleMobileAdsConsentManager.consentInformation

        val onSuccess = ConsentInformation.OnConsentInfoUpdateSuccessListener {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                consentGatheringCompleteHandler.onConsentGatheringComplete(formError)
            }
        }

        val onFailure = ConsentInformation.OnConsentInfoUpdateFailureListener { formError ->
            consentGatheringCompleteHandler.onConsentGatheringComplete(formError)
        }

        // Request a consent information update
        request.requestConsentInfoUpdate(activity, params, onSuccess, onFailure)


        // This check runs as soon as the update request is issued, without waiting for its
        // listeners, so it reflects consent already stored on the device.
        if (googleMobileAdsConsentManager.canRequestAds) {
            initializeMobileAdsSdk(activity = activity, onAdFinished)

            CalsazoApplication.checkAdmobConsent(activity)
        } else {
            onAdFinished(null)
        }
    }

    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    fun initializeMobileAdsSdk(activity: Activity, onAdFinished: (LoadAdError?) -> Unit) {
        // getAndSet lets only the first call claim initialization; every later call, until the
        // flag is cleared, reports a null error at once and loads nothing.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            onAdFinished(null)
            return
        }

        // Initialize the Mobile Ads SDK unless it is already initializing or initialized
        MobileAds.initialize(activity)

        // onAdLoaded reports completion with a null error, onAdFailedToLoad forwards the load
        // error, and onAdClicked logs a click event.
        val builder = AdLoader.Builder(activity, activity.getString(R.string.admob_native_ad_post_id))
        // Each native ad delivered is appended to the shared list and also becomes the latest
        // value of the flow.
        builder.forNativeAd { nativeAd ->
            CalsazoApplication.nativeAd.add(nativeAd)
            CalsazoApplication._nativeAdFlow.value = nativeAd
        }
        builder.withAdListener(
            object : AdListener() {
                override fun onAdClicked() {
                    CalsazoEventManager.logEvent(null, "click_banner_ad_feed")
                }

                override fun onAdLoaded() {
                    onAdFinished(null)
                    isMobileAdsInitializeCalled.set(true)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    onAdFinished(adError)
                }
            }
        )
        val adLoader: AdLoader = builder.build()
        val adRequest = AdRequest.Builder().build()
        // Asks for up to five native ads in one request.
        adLoader.loadAds(adRequest, 5)
    }
}
