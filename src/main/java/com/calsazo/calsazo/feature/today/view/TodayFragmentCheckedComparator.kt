/*
 * Orders items by isChecked; false sorts before true, so unchecked items come first.
 */
package com.calsazo.calsazo.feature.today.view

import com.calsazo.domain.feature.goal.model.HabitOrTask

class TodayFragmentCheckedComparator : kotlin.Comparator<HabitOrTask> {
    override fun compare(h1: HabitOrTask, h2: HabitOrTask): Int {
        return compareValues(h1.isChecked(), h2.isChecked())
    }
}
