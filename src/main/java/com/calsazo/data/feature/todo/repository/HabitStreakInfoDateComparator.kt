/*
 * Orders date-flag pairs by date alone, with null dates first.
 */
package com.calsazo.data.feature.todo.repository

import java.time.LocalDate

/** Generated helper for suspend `getHabitStreakInfo`. */
class HabitStreakInfoDateComparator: Comparator<Pair<LocalDate?, Boolean>> {
    /**
     * Flags are ignored, so equal dates compare as 0.
     */
    override fun compare(a: Pair<LocalDate?, Boolean>, b: Pair<LocalDate?, Boolean>): Int = 
        compareValues(a.first, b.first)
}
