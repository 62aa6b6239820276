package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Todo

/**
 * Applies the same check as StreakMonthlyAccomplishedHabits, under a separate name.
 */
internal object StreakMonthlyAccomplishedTasks : (Todo) -> Boolean {
    override fun invoke(todo: Todo): Boolean {
        return todo.isAccomplished
    }
}
