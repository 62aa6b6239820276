/*
 * Converts days of the week to and from text: three-letter upper-case codes for storing and
 * parsing, and short English names for display.
 */
package com.calsazo.domain.global.util

import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

class DayOfWeekUtil {
    companion object {
        /**
         * Matches exact upper-case codes only; lower-case, full names or anything else fall back
         * to SUNDAY, while every toText output reads back unchanged.
         */
        fun String.parseDayOfWeek(): DayOfWeek {
            return when(this) {
                "MON" -> DayOfWeek.MONDAY
                "TUE" -> DayOfWeek.TUESDAY
                "WED" -> DayOfWeek.WEDNESDAY
                "THU" -> DayOfWeek.THURSDAY
                "FRI" -> DayOfWeek.FRIDAY
                "SAT" -> DayOfWeek.SATURDAY
                "SUN" -> DayOfWeek.SUNDAY
                else -> DayOfWeek.SUNDAY
            }
        }

        /** The three-letter English name, e.g. "Mon". */
        fun toDisplayName(dayOfWeek: DayOfWeek): String = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.US)

        /**
         * The three-letter upper-case code that parseDayOfWeek reads back: MONDAY gives "MON".
         */
        fun toText(dayOfWeek: DayOfWeek): String = dayOfWeek.name.take(3)
    }
}
