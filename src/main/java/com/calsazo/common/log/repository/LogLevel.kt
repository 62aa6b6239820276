/*
 * Log severity levels, each carrying its lowercase text label.
 */
package com.calsazo.common.log.repository

enum class LogLevel(val txt: String) {
    ERROR("error"),
    DEBUG("debug");
}
