package com.calsazo.domain.global.model

import java.time.DayOfWeek

/**
 * A day of the week as one bit of a repeat-days mask (Sunday is the lowest bit), so a habit's
 * dayOfWeek Int holds all its days: (MONDAY.value and dayOfWeek) != 0 when it repeats on Mondays.
 */
enum class DFDayOfWeek(val value: Int) {
    SUNDAY(1),
    MONDAY(2),
    TUESDAY(4),
    WEDNESDAY(8),
    THURSDAY(16),
    FRIDAY(32),
    SATURDAY(64);

    companion object {
        fun from(dayOfWeek: DayOfWeek): DFDayOfWeek = valueOf(dayOfWeek.name)

        /** The mask of the given days; none gives 0. */
        fun maskOf(days: List<DayOfWeek>?): Int = days.orEmpty().fold(0) { mask, day -> mask or from(day).value }
    }
}
