package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Todo

internal object StreakMonthlyAccomplishedHabits : (Todo) -> Boolean {
    override fun invoke(todo: Todo): Boolean {
        return todo.isAccomplished
    }
}
