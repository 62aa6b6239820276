/*
 * Orders date-status pairs by date alone; a null pair sorts before any non-null one.
 */
package com.calsazo.data.feature.todo.repository

import com.calsazo.domain.feature.todo.model.StreakStatus
import java.time.LocalDate

class StreakInfoDateComparator<T> : Comparator<Pair<LocalDate, StreakStatus>> {
    override fun compare(o1: Pair<LocalDate, StreakStatus>?, o2: Pair<LocalDate, StreakStatus>?): Int {
        return compareValues(o1?.first, o2?.first)
    }
}
