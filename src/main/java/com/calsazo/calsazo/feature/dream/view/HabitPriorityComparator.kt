/*
 * Orders habits by ascending priority, so the maximum is the highest-priority habit.
 */
package com.calsazo.calsazo.feature.dream.view

import com.calsazo.domain.feature.goal.model.Habit

class HabitPriorityComparator : Comparator<Habit> {
    override fun compare(a: Habit?, b: Habit?): Int {
        return a!!.priority compareTo b!!.priority
    }
}
