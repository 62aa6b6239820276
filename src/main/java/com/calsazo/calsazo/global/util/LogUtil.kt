package com.calsazo.calsazo.global.util

import android.util.Log

/**
 * Logcat helpers under the app's "df_log" tag; lc logs a lifecycle step of a component.
 */
object LogUtil {
    private const val TAG = "df_log"

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun e(message: String) {
        Log.e(TAG, message)
    }

    fun lc(component: Any, step: String) {
        Log.d(TAG, "[${component.javaClass.simpleName}] $step")
    }
}
