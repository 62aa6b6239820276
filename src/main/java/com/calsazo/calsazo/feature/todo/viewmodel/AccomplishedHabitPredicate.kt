package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Todo

/**
 * Same test as tasks; StreakMonthlyViewModel picks habits by isHabit.
 */
internal object AccomplishedHabitPredicate : (Todo) -> Boolean {
    override fun invoke(todo: Todo) = todo.isAccomplished
}
