/*
 * Applies the checked comparator first, then breaks ties by effective date time, newest first,
 * since h2 is compared against h1.
 */
package com.calsazo.calsazo.feature.today.view

import com.calsazo.domain.feature.goal.model.HabitOrTask

class TodayFragmentThenByDescendingComparator(private val first: TodayFragmentCheckedComparator) : kotlin.Comparator<HabitOrTask> {
    override fun compare(h1: HabitOrTask, h2: HabitOrTask): Int {
        val previousResult = first.compare(h1, h2)
        return if (previousResult == 0) {
            compareValues(h2.getEffectiveDateTime(), h1.getEffectiveDateTime())
        } else {
            previousResult
        }
    }
}
