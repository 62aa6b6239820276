/*
 * Holds a habit or a task and gives its creation time and checked state, taking the habit first
 * when both are set.
 */
package com.calsazo.domain.feature.goal.model

import java.time.LocalDateTime

data class HabitOrTask(
    val habit: Habit? = null,
    val task: Task? = null
) {
    fun getEffectiveDateTime(): LocalDateTime {
        return habit?.offlineCreatedAt ?: task?.offlineCreatedAt ?: LocalDateTime.now()
    }

    fun isChecked(): Boolean {
        return habit?.isChecked ?: task?.isAccomplished ?: false
    }
}
