package com.calsazo.calsazo.feature.todo.dialog

import java.time.DayOfWeek

/**
 * A tap on one day card of the habit repeat row (habit_repeat_dayofweek_card's listener).
 */
interface DayOfWeekCardClickListener {
    fun onDayOfWeekCardClick(dayOfWeek: DayOfWeek)
}
