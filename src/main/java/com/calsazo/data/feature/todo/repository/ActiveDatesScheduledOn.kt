package com.calsazo.data.feature.todo.repository

import com.calsazo.domain.feature.todo.model.Todo
import java.time.LocalDate

/** Applies [Todo.isScheduledOn] of [todo] to each date in `getActiveDatesInRange`. */
internal class ActiveDatesScheduledOn(private val todo: Todo) : (LocalDate) -> Boolean {
    override fun invoke(date: LocalDate): Boolean = todo.isScheduledOn(date)
}
