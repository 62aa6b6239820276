/*
 * Three states, NOT_EMPTY, EMPTY_HABIT_TASK and EMPTY_HABIT_TASK_BY_DATE, as enum constants.
 */
package com.calsazo.calsazo.feature.today.view

enum class CalendarEmptyViewType {
    NOT_EMPTY, EMPTY_HABIT_TASK, EMPTY_HABIT_TASK_BY_DATE
}
