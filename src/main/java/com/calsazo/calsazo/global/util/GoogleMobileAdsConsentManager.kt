/*
 * Gathers user consent through the User Messaging Platform and, once ads may be requested, starts
 * the Mobile Ads SDK and loads native ads into the application's shared list and flow.
 * checkAdMobGDPRConsent reads consent from the shared instance returned by getOrCreateInstance. It
 * asks for a consent update, shows a form if one is required, and then calls
 * initializeMobileAdsSdk. It also checks right away, so consent already stored lets ads start
 * without waiting for the update. The atomic flag lets each manager object build its loader at
 * most once, and loadAds reuses that loader for new batches.
 */
package com.calsazo.calsazo.global.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.calsazo.calsazo.BuildConfig
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean

class GoogleMobileAdsConsentManager constructor(context: Context) {
    /** Interface definition for a callback to be invoked when consent gathering is complete. */
    fun interface OnConsentGatheringCompleteListener {
        /**
         * formError is the update error or the form error; after a successful form step it may be
         * null.
         */
        fun onConsentGatheringComplete(formError: FormError?)
    }

    // Consent information from the User Messaging Platform.
    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    // Use an atomic boolean to initialize the Google Mobile Ads SDK and load ads once.
    val isMobileAdsInitializeCalled = AtomicBoolean(false)

    /** Whether ads can be requested with the current consent information. */
    fun canRequestAds() = consentInformation.canRequestAds()

    /**
     * Set only by initializeMobileAdsSdk, so calling loadAds before that only clears the shared
     * list.
     */
    private var adLoader: AdLoader? = null

    fun checkAdMobGDPRConsent(
        activity: Activity,
        onAdFinished: (LoadAdError?) -> Unit = {},
    ) {
        // Consent is read from the shared instance, while SDK setup below runs on this object and
        // its own flag.
        val manager = getOrCreateInstance(activity)
        // Runs after the consent update, either after the form step or directly with the update
        // error; ads start only if requests are now allowed, and formError is not otherwise used.
        val onConsentGatheringCompleteListener = OnConsentGatheringCompleteListener {
            // Consent has been gathered.
            if (manager.canRequestAds()) {
                initializeMobileAdsSdk(activity, onAdFinished)
                CalsazoApplication.checkAdmobConsent(activity)
            }
        }

        // Both branches build default parameters, so the debug flag does not change this request.
        val params =
            if (BuildConfig.DEBUG_MODE) {
                ConsentRequestParameters.Builder().build()
            } else {
                ConsentRequestParameters.Builder().build()
            }

        // Request a consent information update. The listener fires later and may run after the
        // check below.
        manager.consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // UMP shows a form only when one is required; otherwise its callback fires without
                // showing anything.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    onConsentGatheringCompleteListener.onConsentGatheringComplete(formError)
                }
            },
            { formError -> onConsentGatheringCompleteListener.onConsentGatheringComplete(formError) }
        )

        // This immediate check covers consent stored earlier. When the listener later passes its
        // own check, initializeMobileAdsSdk sees the flag and only reports null, but
        // checkAdmobConsent runs a second time.
        if (manager.canRequestAds()) {
            initializeMobileAdsSdk(activity, onAdFinished)
            CalsazoApplication.checkAdmobConsent(activity)
        }
    }

    fun initializeMobileAdsSdk(activity: Activity, onAdFinished: (LoadAdError?) -> Unit) {
        // getAndSet checks and claims the flag in one atomic step, so racing calls cannot both
        // initialize; a later call reports null at once without waiting for ads.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            onAdFinished(null)
            return
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(activity)

        val BANNER_ID = if (BuildConfig.DEBUG_MODE) {
            activity.getString(R.string.admob_test_id)
        } else activity.getString(R.string.admob_native_ad_post_id)

        val builder = AdLoader.Builder(activity, BANNER_ID)
        // Each delivered native ad is appended to the shared list and also published as the latest
        // value of the flow.
        builder.forNativeAd { nativeAd ->
            CalsazoApplication.nativeAd.add(nativeAd)
            CalsazoApplication._nativeAdFlow.value = nativeAd
        }

        builder.withAdListener(object : AdListener() {
            override fun onAdClicked() {
                CalsazoEventManager.logEvent("click_banner_ad_feed", null)
            }

            // After a failure the loader is kept, so a later loadAds call can retry; the flag
            // stays true, so initializeMobileAdsSdk will not rebuild it.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                onAdFinished(loadAdError)
                CalsazoApplication.getLogRepository().log("onAdFailedToLoad, ${loadAdError.message}", "df_log")
                CalsazoApplication._isAdmobLoadAvailable.value = false
                isMobileAdsInitializeCalled.set(true)
            }

            override fun onAdLoaded() {
                onAdFinished(null)
                isMobileAdsInitializeCalled.set(true)
                CalsazoApplication._isAdmobLoadAvailable.value = true
            }
        })

        val videoOptions = NativeAdOptions.Builder()
            .build()
        builder.withNativeAdOptions(videoOptions)

        // Stored so that loadAds can request new batches without rebuilding the loader.
        this.adLoader = builder.build()

        // Load a maximum of five ads at a time.
        loadAds()
    }

    fun loadAds() {
        CalsazoApplication.nativeAd.clear()
        // The list is cleared first so that it holds only ads from the newest request, which asks
        // for up to five ads.
        adLoader?.loadAds(AdRequest.Builder().build(), 5)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside synchronized stops two threads from each creating one. Only the
         * first context passed is ever kept.
         */
        fun getOrCreateInstance(context: Context) =
            instance ?: synchronized(this) {
                instance ?: GoogleMobileAdsConsentManager(context).also { instance = it }
            }

        /**
         * index is 1-based and must be at least 1: for "0101", index 2 reads '1' and gives true,
         * while index 5 exceeds the length 4 and gives false.
         */
        fun isCharFlagSet(iabString: String, index: Int): Boolean {
            return if (iabString.length < index) false else iabString[index - 1] == '1'
        }
    }
}
