/*
 * Orders tasks by ascending priority, so the maximum is the highest-priority task.
 */
package com.calsazo.calsazo.feature.dream.view

import com.calsazo.domain.feature.goal.model.Task

class TaskPriorityComparator : Comparator<Task> {
    override fun compare(a: Task?, b: Task?): Int {
        return a!!.priority compareTo b!!.priority
    }
}
