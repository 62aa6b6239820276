package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Todo

/**
 * Same test as habits; StreakMonthlyViewModel picks tasks by !isHabit.
 */
internal object AccomplishedTaskPredicate : (Todo) -> Boolean {
    override fun invoke(todo: Todo) = todo.isAccomplished
}
