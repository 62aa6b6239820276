/*
 * Orders dreams, with their habits and tasks, by the dream's priority field.
 */
package com.calsazo.data.feature.goal.repository

import com.calsazo.data.feature.goal.local.DreamWithHabitsAndTasks

internal class SortByPriorityComparator : Comparator<DreamWithHabitsAndTasks> {
    /**
     * Ascending order, so a dream with priority 1 sorts before one with 3.
     */
    override fun compare(a: DreamWithHabitsAndTasks, b: DreamWithHabitsAndTasks): Int =
        compareValues(a.dream.priority, b.dream.priority)
}
