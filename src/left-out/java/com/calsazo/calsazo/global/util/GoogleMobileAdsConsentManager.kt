package com.calsazo.calsazo.global.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.RemoteException
import androidx.fragment.app.f_2
import ads.delegate.j_2
import com.calsazo.calsazo.BuildConfig
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.google.android.gms.internal.ads.cj_2
import com.google.android.gms.internal.ads.di_2
import com.google.android.gms.internal.ads.ro_2
import e3.p1_2
import gc.c_2
import gc.t0_2
import gc.x0_2
import java.util.concurrent.atomic.AtomicBoolean
import na.d_2
import na.e_2
import na.n_2
import qq.u1_2
import app.parcel.a3_2
import app.parcel.j3_2
import app.parcel.k2_2
import app.parcel.l2_2
import app.parcel.m2_2
import app.parcel.q_2

/**
 * Holds User Messaging Platform consent state and drives native ad loading. Get it through
 * getOrCreateInstance so the initialization guard is shared.
 */
class GoogleMobileAdsConsentManager constructor(context: Context) {
    /** Interface definition for a callback to be invoked when consent gathering is complete. */
    fun interface OnConsentGatheringCompleteListener {
        fun onConsentGatheringComplete(formError: j_2?)
    }

    // Consent information from the User Messaging Platform.
    private val consentInformation: wd.b_2 =
        (c_2.d(context).l as t0_2).a_4() as x0_2

    // Use an atomic boolean to initialize the Google Mobile Ads SDK and load ads once.
    val isMobileAdsInitializeCalled = AtomicBoolean(false)

    /** Whether ads can be requested with the current consent information. */
    fun canRequestAds() = (consentInformation as x0_2).a()

    private var adLoader: e_2? = null

    fun checkAdMobGDPRConsent(
        activity: Activity,
        onAdFinished: (n_2?) -> Unit = {},
    ) {
        // Reads consent state from the shared instance rather than this one, so every caller sees
        // the same state and guard.
        val manager = getOrCreateInstance(activity)
        val onConsentGatheringCompleteListener = OnConsentGatheringCompleteListener {
            // Consent has been gathered.
            if (manager.canRequestAds()) {
                initializeMobileAdsSdk(activity, onAdFinished)
                CalsazoApplication.checkAdmobConsent(activity)
            }
        }

        val params =
            if (BuildConfig.DEBUG_MODE) {
                wd.c_2().a()
            } else {
                wd.c_2().a()
            }

        // Request a consent information update.
        val consentInformationImpl = manager.consentInformation as x0_2
        // The flag is set under the lock on consentInformationImpl.c before the update is queued.
        synchronized(consentInformationImpl.c) {
            consentInformationImpl.d = true
        }
        val consentRequester = consentInformationImpl.b
        // The update runs on an executor, so the listener fires later and may run after the check
        // below.
        consentRequester.c.execute(
            p1_2(
                consentRequester,
                activity,
                params,
                f_2(activity, 7, onConsentGatheringCompleteListener),
                { formError -> onConsentGatheringCompleteListener.onConsentGatheringComplete(formError) },
                4
            )
        )

        // This uses consent stored earlier, so ads can start before the update finishes. If the
        // listener also fires, initializeMobileAdsSdk only calls onAdFinished(null) the second
        // time.
        if (manager.canRequestAds()) {
            initializeMobileAdsSdk(activity, onAdFinished)
            CalsazoApplication.checkAdmobConsent(activity)
        }
    }

    fun initializeMobileAdsSdk(activity: Activity, onAdFinished: (n_2?) -> Unit) {
        // getAndSet lets only the first caller build a loader. Later callers get
        // onAdFinished(null) at once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            onAdFinished(null)
            return
        }

        // Initialize the Google Mobile Ads SDK.
        val settingManager = m2_2.d()
        // The decision is made under the lock on settingManager.a. It is true only while both c
        // and d are false, and c is set before the lock is left, so a second caller gets false.
        val shouldInitialize = synchronized(settingManager.a) {
            if (settingManager.c || settingManager.d) {
                false
            } else {
                settingManager.c = true
                true
            }
        }
        if (shouldInitialize) {
            if (activity == null) {
                throw IllegalArgumentException("Context cannot be null.")
            }
            synchronized(settingManager.e) {
                try {
                    settingManager.c(activity)
                    settingManager.f.L3(l2_2(settingManager))
                    settingManager.f.w1(ro_2())
                    val requestConfiguration = settingManager.g
                    // The call is made only if a or b differs from -1. When both are -1 it is
                    // skipped.
                    if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                        try {
                            settingManager.f.O0(a3_2(requestConfiguration))
                        } catch (e: RemoteException) {
                            ya.g_2.e("Unable to set request configuration parcel.", e)
                        }
                    }
                } catch (e: RemoteException) {
                    ya.g_2.h("MobileAdsSettingManager initialization failed", e)
                }
                di_2.a(activity)
                // A background executor is used only when its flag and di_2.ya are both true.
                // Otherwise settingManager.b runs synchronously on this thread.
                if ((cj_2.a.m() as Boolean) && (q_2.d.c.a(di_2.ya) as Boolean)) {
                    ya.g_2.b("Initializing on bg thread")
                    ya.b_2.a.execute(k2_2(settingManager, activity, 0))
                } else if ((cj_2.b.m() as Boolean) && (q_2.d.c.a(di_2.ya) as Boolean)) {
                    ya.b_2.b.execute(k2_2(settingManager, activity, 1))
                } else {
                    ya.g_2.b("Initializing on calling thread")
                    settingManager.b(activity)
                }
            }
        }

        // Debug builds request the test ad unit instead of the feed unit.
        val BANNER_ID = if (BuildConfig.DEBUG_MODE) {
            activity.getString(R.string.admob_test_id)
        } else activity.getString(R.string.admob_native_ad_post_id)

        val builder = d_2(activity, BANNER_ID)
        // Each loaded native ad is appended to the shared queue, which loadAds clears.
        builder.b { nativeAd ->
            CalsazoApplication.nativeAdQueue.add(nativeAd)
        }

        builder.c(object : na.b_2() {
            override fun F() {
                CalsazoEventManager.logEvent("click_banner_ad_feed", null)
            }

            override fun b(loadAdError: n_2) {
                onAdFinished(loadAdError)
                CalsazoApplication.logRepository.c("onAdFailedToLoad, ${loadAdError.c}", "df_log")
                (CalsazoApplication.isAdmobLoadAvailableMutable as u1_2).k(false)
                // The guard stays set after a load ends. Failure publishes false, and success
                // publishes true.
                isMobileAdsInitializeCalled.set(true)
            }

            override fun d() {
                onAdFinished(null)
                isMobileAdsInitializeCalled.set(true)
                (CalsazoApplication.isAdmobLoadAvailableMutable as u1_2).k(true)
            }
        })

        val videoOptions = db.c_2()
            .a()
        builder.d(videoOptions)

        // This is kept for loadAds. It stays null until the first initialization, so earlier
        // loadAds calls do nothing.
        this.adLoader = builder.a()

        // Load a maximum of five ads at a time.
        loadAds()
    }

    fun loadAds() {
        // The queue is emptied before every new request.
        CalsazoApplication.nativeAdQueue.clear()
        adLoader?.let {
            val adRequest = na.g_2(na.f_2()).a
            try {
                it.b.X1(j3_2.a(it.a, adRequest), 5)
            } catch (e: RemoteException) {
                ya.g_2.e("Failed to load ads.", e)
            }
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        fun getOrCreateInstance(context: Context) =
            instance ?: synchronized(this) {
                instance ?: GoogleMobileAdsConsentManager(context).also { instance = it }
            }

        /**
         * index is 1-based and must be at least 1. For "101", index 3 reads '1' and returns true.
         * Index 4 exceeds the length and returns false.
         */
        fun isCharFlagSet(iabString: String, index: Int): Boolean {
            return if (iabString.length < index) false else iabString[index - 1] == '1'
        }
    }
}
