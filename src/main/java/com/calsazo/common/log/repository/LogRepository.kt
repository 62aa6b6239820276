/*
 * Declares the logging calls. log, debug, info, warning and the three-argument error take a tag
 * that defaults to DEFAULT_TAG.
 */
package com.calsazo.common.log.repository

/**
 * The app's log: every entry goes to Logcat and, for the day it was written, to a log file.
 */
interface LogRepository {
    fun log(message: String, tag: String = DEFAULT_TAG, e: Throwable? = null)

    fun debug(message: String, tag: String = DEFAULT_TAG)

    fun info(message: String, tag: String = DEFAULT_TAG)

    fun warning(message: String, tag: String = DEFAULT_TAG)

    fun error(message: String, tag: String = DEFAULT_TAG, throwable: Throwable? = null)

    /**
     * This and the following four default methods all forward to the three-argument error, so an
     * implementation only has to supply that one for error logging.
     */
    fun error(message: String, throwable: Throwable?) = error(message, DEFAULT_TAG, throwable)

    fun logError(message: String, tag: String = DEFAULT_TAG, throwable: Throwable? = null) = error(message, tag, throwable)

    fun logError(message: String, throwable: Throwable?) = error(message, DEFAULT_TAG, throwable)

    fun exception(message: String, throwable: Throwable) = error(message, DEFAULT_TAG, throwable)

    fun logException(message: String, throwable: Throwable) = error(message, DEFAULT_TAG, throwable)

    companion object {
        const val DEFAULT_TAG = "Calsazo"
    }
}
