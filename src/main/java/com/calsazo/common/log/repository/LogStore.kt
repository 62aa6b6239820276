package com.calsazo.common.log.repository

import android.util.Log

/**
 * Logcat entries for code that has no LogRepository at hand, such as the HTTP logger.
 */
object LogStore {
    private const val TAG = "LogStore"

    fun log(message: String, level: LogLevel) {
        when (level) {
            LogLevel.ERROR -> Log.e(TAG, message)
            LogLevel.DEBUG -> Log.d(TAG, message)
        }
    }
}
