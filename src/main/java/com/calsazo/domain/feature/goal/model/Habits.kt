package com.calsazo.domain.feature.goal.model

import java.io.Serializable
import java.time.LocalDate

/**
 * List calls go to the wrapped list, as in Dreams.
 */
data class Habits(private val habits: List<Habit>) : List<Habit> by habits, Serializable {

    /**
     * Each habit's isChecked is recomputed for [date].
     */
    fun withCheckedOn(date: LocalDate): Habits = Habits(habits.map { it.withCheckedOn(date) })
}
