package com.calsazo.domain.global.util

/**
 * The server sends flags as numbers: 1 (or any non-zero) is true, 0 or absent is false.
 */
object BooleanUtil {
    fun toBoolean(value: Number?): Boolean = value != null && value.toLong() != 0L

    fun toInt(value: Boolean?): Int = if (value == true) 1 else 0
}
