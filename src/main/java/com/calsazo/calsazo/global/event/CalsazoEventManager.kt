/*
 * Sends each analytics event to a local log, to Firebase Analytics and to Dranodor, and sets user
 * properties on the last two. logEvent writes the log entry and the Firebase event first, then
 * tries Dranodor. If that track throws, it initializes Dranodor with the debug or release key and
 * tracks the same event inside the init callback. bundleToMap turns the Bundle into the Dranodor
 * property map, and exceptions on the Dranodor side are caught.
 */
package com.calsazo.calsazo.global.event

import android.os.Bundle
import com.calsazo.calsazo.BuildConfig
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.google.firebase.analytics.FirebaseAnalytics
import io.dranodor.android.Dranodor
import io.dranodor.android.app
import io.dranodor.android.initialize
import io.dranodor.sdk.common.Event

object CalsazoEventManager {
    @JvmStatic
    fun logEvent(name: String, paramsBundle: Bundle?) {
        CalsazoApplication.getLogRepository().log("<$name>", tag = "df_event")
        val firebaseAnalytics = FirebaseAnalytics.getInstance(CalsazoApplication.getAppContext())
        firebaseAnalytics.logEvent(name, paramsBundle)
        // Any exception here leads to one initialize-and-retry in the catch, with the event
        // rebuilt from the same bundle.
        try {
            Dranodor.app.track(
                Event.builder(name)
                .properties(bundleToMap(paramsBundle))
                .build()
            )
        } catch (e: Exception) { // track failed: initialize Dranodor and track again
            try {
                val dranodorKey =
                    if (BuildConfig.DEBUG_MODE) {
                        CalsazoApplication.getAppContext().getString(R.string.dranodor_key_debug)
                    } else {
                        CalsazoApplication.getAppContext().getString(R.string.dranodor_key_release)
                    }

                Dranodor.initialize(CalsazoApplication.getAppContext(), dranodorKey) {
                    Dranodor.app.track(
                        Event.builder(name)
                        .properties(bundleToMap(paramsBundle))
                        .build()
                    )
                }
            } catch (e: Exception) {
                // Errors from the retry are only logged; logEvent never throws from the Dranodor
                // path.
                CalsazoApplication.getLogRepository().logError("Error occurred at sendDranodorEvent: track.", "df_event", e)
            }
        }

    }

    /**
     * The same event with the bundle first, as many callers pass it: logEvent(null, "click_x").
     */
    fun logEvent(paramsBundle: Bundle?, name: String) = logEvent(name, paramsBundle)

    /**
     * Each target is tried separately, so a Firebase failure doesn't stop the Dranodor call;
     * Dranodor errors are dropped without a log.
     */
    fun setUserProperty(name:String, value: String) {
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(CalsazoApplication.getAppContext())
            firebaseAnalytics.setUserProperty(name, value)
        } catch (e: Exception) {
            CalsazoApplication.getLogRepository().logError("Error occurred at setFirebaseUserProperty.", "df_event", e)
        }

        try {
            Dranodor.app.setUserProperty(name, value)
        } catch (e: Exception) {
            // ignored
        }
    }

    /**
     * Returns null for a null bundle. Keys are copied in keySet order into a LinkedHashMap, and a
     * key whose read throws is logged and left out while the rest are still copied.
     */
    private fun bundleToMap(bundle: Bundle?): LinkedHashMap<String, Any?>? {
        val map = bundle?.let {
            val map = LinkedHashMap<String, Any?>()

            for (key in it.keySet()) {
                try {
                    val value = it[key]
                    map[key] = value
                } catch (e: Exception) {
                    CalsazoApplication.getLogRepository().logError("Error occurred at sendDranodorEvent: Bundle to Map.", "df_event", e)
                }
            }
            map
        }
        return map
    }
}
