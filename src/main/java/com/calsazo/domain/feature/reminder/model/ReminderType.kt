/*
 * Maps reminder kinds to lowercase string values and parses text back into them.
 */
package com.calsazo.domain.feature.reminder.model

enum class ReminderType(val value: String) {
    MORNING("morning"),
    EVENING("evening"),
    DREAM("dream"),
    HABIT("habit"),
    TASK("task");

    companion object {
        /**
         * Uppercases the input to match the constant name, so "Habit" gives HABIT; text matching
         * no constant makes valueOf throw IllegalArgumentException.
         */
        fun fromValue(type: String): ReminderType = ReminderType.valueOf(type.uppercase())
    }
}
