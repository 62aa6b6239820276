/*
 * Holds a log file name built once, on first access, from the current date-time formatted by
 * DateUtil.
 */
package com.calsazo.calsazo.global.util

import com.calsazo.domain.global.util.DateUtil

import java.time.LocalDateTime

object LogStore {
    private val fileName = "log_${LocalDateTime.now().format(DateUtil.getLocalDateFileFormat())}.file"
}
