package com.calsazo.data.feature.todo.repository

import java.time.LocalDate

/** Steps a date forward by one day in `getActiveDatesInRange`. */
internal object ActiveDatesNextDay : (LocalDate) -> LocalDate {
    /**
     * plusDays rolls over month and year ends. The object holds no state, so one shared instance
     * serves every caller.
     */
    override fun invoke(date: LocalDate): LocalDate = date.plusDays(1)
}
