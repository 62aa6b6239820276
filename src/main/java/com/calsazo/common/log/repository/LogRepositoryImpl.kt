/*
 * Sends every log entry both to Logcat and to a per-day text file in the app's private files
 * folder. Each public method only picks one of two levels and whether a throwable goes along, then
 * calls write. write emits the Logcat line first. It then names the file from today's date and
 * appends one line holding the time, level text, tag, message and any stack trace.
 */
package com.calsazo.common.log.repository

import android.content.Context
import android.util.Log
import com.calsazo.common.preferences.repository.PreferencesRepository
import com.calsazo.domain.global.util.DateUtil
import java.io.File
import java.time.LocalDateTime

/**
 * Writes each entry to Logcat and appends it to logs/yyyy_MM_dd.txt in the app's files folder.
 * A failed file write is dropped, so logging never throws to the caller.
 */
class LogRepositoryImpl(
    private val context: Context,
    private val preferencesRepository: PreferencesRepository,
) : LogRepository {

    override fun log(message: String, tag: String, e: Throwable?) {
        if (e == null) write(LogLevel.DEBUG, tag, message, null) else write(LogLevel.ERROR, tag, message, e)
    }

    override fun debug(message: String, tag: String) = write(LogLevel.DEBUG, tag, message, null)

    override fun info(message: String, tag: String) = write(LogLevel.DEBUG, tag, message, null)

    override fun warning(message: String, tag: String) = write(LogLevel.ERROR, tag, message, null)

    override fun error(message: String, tag: String, throwable: Throwable?) = write(LogLevel.ERROR, tag, message, throwable)

    private fun write(level: LogLevel, tag: String, message: String, throwable: Throwable?) {
        when (level) {
            LogLevel.ERROR -> Log.e(tag, message, throwable)
            LogLevel.DEBUG -> Log.d(tag, message, throwable)
        }
        runCatching {
            val now = LocalDateTime.now()
            // mkdirs runs on every entry, so the folder is recreated if it was removed; it does
            // nothing when the folder already exists.
            val folder = File(context.filesDir, LOG_FOLDER).apply { mkdirs() }
            val file = File(folder, now.format(DateUtil.getLocalDateFileFormat()) + ".txt")
            val time = DateUtil.formatDateTime(DateUtil.LOG_FILE_DETAIL_DATE_FORMAT, now)
            // The stack trace follows a separator on the same entry; since it holds newlines, an
            // entry with a cause spans several lines of the file, while one without a cause gets
            // no suffix.
            val cause = throwable?.let { " | " + it.stackTraceToString() } ?: ""
            file.appendText("$time [${level.txt}] $tag: $message$cause\n")
        }
    }

    companion object {
        const val LOG_FOLDER = "logs"
    }
}
