/*
 * Int constants HABIT and TASK, with distinct values for telling the two kinds apart.
 */
package com.calsazo.calsazo.feature.today.view

object TodayCalendarViewType {
    const val HABIT = 0
    const val TASK = 1
}
