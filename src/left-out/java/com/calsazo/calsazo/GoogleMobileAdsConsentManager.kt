package com.calsazo.calsazo

import android.app.Activity
import android.content.Context
import android.os.RemoteException
import androidx.fragment.app.e0_2
import com.calsazo.calsazo.global.BasicDialog
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.google.android.gms.internal.ads.bt
import com.google.android.gms.internal.ads.cm_2
import com.google.android.gms.internal.ads.jf_2
import com.google.android.gms.internal.ads.jg_2
import com.google.android.gms.internal.ads.st0
import com.google.android.gms.internal.ads.ws
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import k7.j_2
import k7.o_2
import q0.t1_2
import q7.b3_2
import q7.h1_2
import q7.m2_2
import q7.n2_2
import q7.o2_2
import q7.w_2
import y8.v0_2

class GoogleMobileAdsConsentManager(context: Context) {

    companion object {
        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        fun getOrCreate(context: Context): GoogleMobileAdsConsentManager {
            return instance ?: synchronized(this) {
                instance ?: GoogleMobileAdsConsentManager(context).also {
                    instance = it
                }
            }
        }

        /**
         * Drops cached native ads and clears the initialize flag so ads are set up again. It then
         * wipes in-memory and persisted consent, and re-runs gathering with a no-op callback.
         */
        fun resetConsent(googleMobileAdsConsentManager: GoogleMobileAdsConsentManager, activity: e0_2) {
            BasicDialog.showNoInternetDialogIfOffline(activity)
            CalsazoApplication.nativeAds.clear()
            googleMobileAdsConsentManager.isMobileAdsInitializeCalled.set(false)
            val consentInformation = googleMobileAdsConsentManager.consentInformation as v0_2
            // Clear the stored consent state
            consentInformation.c.b.set(null)
            val consentStore = consentInformation.a
            val storedEntries = consentStore.c
            st0.z1(consentStore.a, storedEntries)
            storedEntries.clear()
            consentStore.b.edit().remove("stored_info").remove("consent_status").remove("consent_type").apply()
            synchronized(consentInformation.d) {
                consentInformation.e = false
            }
            googleMobileAdsConsentManager.gatherConsent(activity) {}
        }

        /**
         * flag is 1-based. For "101", flag 3 checks index 2 and gives true, while flag 4 exceeds
         * the length and gives false. A flag below 1 throws.
         */
        fun hasConsentFlagAt(purpose: String, flag: Int): Boolean {
            return purpose.length >= flag && purpose[flag - 1] == '1'
        }
    }

    /**
     * Reset only by resetConsent. getAndSet below lets exactly one caller proceed past the guard.
     */
    val isMobileAdsInitializeCalled = AtomicBoolean(false)

    private val consentInformation: ua.b_2 = y8.c_2.a(context).h.b() as v0_2

    fun interface OnConsentGatheringCompleteListener {
        fun onConsentGatheringComplete(formError: z3.g_2?)
    }

    /**
     * The update request is handed to an executor and not awaited, so canRequestAds below reads
     * whatever consent is already stored.
     */
    fun gatherConsent(
        activity: Activity,
        onAdFinished: (j_2?) -> Unit,
    ) {
        val googleMobileAdsConsentManager = getOrCreate(activity)
        val consentGatheringCompleteHandler =
            ConsentGatheringCompleteHandler(this, activity, onAdFinished, googleMobileAdsConsentManager)

        val params = if (BuildConfig.DEBUG_MODE) {
            ua.c_2().a()
        } else {
            ua.c_2().a()
        }

        val request: ua.b_2 = googleMobileAdsConsentManager.consentInformation

        val onSuccess = t1.a_2(activity, 2, consentGatheringCompleteHandler)

        val onFailure = ai.g_2(4, consentGatheringCompleteHandler)

        val v0request = request as v0_2

        // Request a consent information update on the background executor
        synchronized(v0request.d) { v0request.e = true }

        val requestHandler = v0request.b
        val executor = requestHandler.d as Executor
        executor.execute(t1_2(requestHandler, activity, params, onSuccess, onFailure, 4))


        // Without consent, the caller still gets completion (null error) so it can continue
        // without ads.
        if (googleMobileAdsConsentManager.canRequestAds) {
            initializeMobileAdsSdk(activity = activity, onAdFinished)

            CalsazoApplication.onAdsConsentReady(activity)
        } else {
            onAdFinished(null)
        }
    }

    val canRequestAds: Boolean
        get() = (consentInformation as v0_2).a()

    fun initializeMobileAdsSdk(activity: Activity, onAdFinished: (j_2?) -> Unit) {
        // Repeat calls report completion with no error and load no further ad.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            onAdFinished(null)
            return
        }

        // Initialize the Mobile Ads SDK unless it is already initializing or initialized
        val mobileAdsSettings = o2_2.c()
        // Test-and-set under lock a, so only one caller starts SDK initialization across all
        // paths.
        val shouldInitialize = synchronized(mobileAdsSettings.a) {
            if (mobileAdsSettings.b || mobileAdsSettings.c) {
                false
            } else {
                mobileAdsSettings.b = true
                true
            }
        }
        if (shouldInitialize) {
            if (activity == null) {
                throw IllegalArgumentException("Context cannot be null.")
            }
            synchronized(mobileAdsSettings.d) {
                try {
                    mobileAdsSettings.b(activity)
                    (mobileAdsSettings.f as h1_2).H0(n2_2(mobileAdsSettings))
                    (mobileAdsSettings.f as h1_2).e2(cm_2())
                    val requestConfiguration = mobileAdsSettings.h as o_2
                    // The configuration is pushed only when a or b differs from -1.
                    if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                        try {
                            (mobileAdsSettings.f as h1_2).U1(b3_2(requestConfiguration))
                        } catch (e: RemoteException) {
                            bt.e("Unable to set request configuration parcel.", e)
                        }
                    }
                } catch (e: RemoteException) {
                    bt.h("MobileAdsSettingManager initialization failed", e)
                }
                jf_2.a(activity)
                if (jg_2.a.l() as Boolean && w_2.d.c.a(jf_2.w9) as Boolean) {
                    bt.b("Initializing on bg thread")
                    ws.a.execute(m2_2(mobileAdsSettings, activity, 0))
                } else if (jg_2.b.l() as Boolean && w_2.d.c.a(jf_2.w9) as Boolean) {
                    ws.b.execute(m2_2(mobileAdsSettings, activity, 1))
                } else {
                    bt.b("Initializing on calling thread")
                    mobileAdsSettings.e(activity)
                }
            }
        }

        // d reports completion with a null error, b forwards the load error, and D logs a click
        // event.
        val builder = k7.c_2(activity, activity.getString(R.string.admob_native_ad_post_id))
        builder.b(n0.a_2(3))
        builder.c(
            object : k7.b_2() {
                override fun D() {
                    CalsazoEventManager.logEvent(null, "click_banner_ad_feed")
                }

                override fun d() {
                    onAdFinished(null)
                    isMobileAdsInitializeCalled.set(true)
                }

                override fun b(adError: j_2) {
                    onAdFinished(adError)
                }
            }
        )
        val adLoader: k7.d_2 = builder.a()
        val adRequest = k7.e_2(g.w_2(19)).a
        try {
            adLoader.b.c1(q7.c_2.a(adLoader.a, adRequest), 5)
        } catch (e: RemoteException) {
            bt.e("Failed to load ads.", e)
        }
    }
}
