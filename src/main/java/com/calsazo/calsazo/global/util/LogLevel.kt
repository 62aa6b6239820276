/*
 * Pairs each log severity with a private lowercase text label.
 */
package com.calsazo.calsazo.global.util

enum class LogLevel(private val txt: String) {
    ERROR("error"), DEBUG("debug")
}
