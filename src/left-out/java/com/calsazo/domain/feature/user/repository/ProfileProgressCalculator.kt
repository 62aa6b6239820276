/*
 * Computes profile progress figures from a Dreams collection. getTaskProgressByWeek returns seven
 * counts of completed, non-deleted tasks, one per seven-day window, oldest window first.
 * getHabitProgressByDay returns seven habit-completion percentages for the last seven days, oldest
 * first and ending with today. Both methods call LocalDate.now() on every loop pass, so results
 * depend on the system date when they are called.
 */
package com.calsazo.domain.feature.user.repository

import com.calsazo.domain.feature.goal.model.Dreams
import java.time.LocalDate

class ProfileProgressCalculator(
    private val dreams: Dreams
) {
    companion object {
        /**
         * Day offsets 0 to 6, added to each window's start offset to list that window's dates.
         */
        private val WEEK = (TASK_PROGRESS_WEEK_MIN..TASK_PROGRESS_WEEK_MAX)

        const val TASK_PROGRESS_WEEK_MIN = 0
        const val TASK_PROGRESS_WEEK_MAX = 6

        const val HABIT_PROGRESS_DAY_MIN = 0
        const val HABIT_PROGRESS_DAY_MAX = 6

        const val PERCENTAGE_BASIS = 100
    }

    fun getTaskProgressByWeek(): ArrayList<Int> {
        val progressByWeek = arrayListOf<Int>()

        // Windows run from i = 6 down to 0, so the list starts with the window 42 to 48 days ago
        // and ends with the window 0 to 6 days ago, which includes today.
        for (i in TASK_PROGRESS_WEEK_MAX downTo TASK_PROGRESS_WEEK_MIN) {
            // Deleted dreams are dropped before their tasks are collected; the result does not
            // depend on i.
            val tasks = Dreams(dreams.filter { !it.isDeleted }).tasks
            val week = WEEK.map {
                // Window i covers days i*7 through i*7+6 before today; for example, i = 1 covers 7
                // to 13 days ago.
                LocalDate.now().minusDays((i * 7 + it).toLong())
            }
            var count = 0
            val currentWeekCompletedTasks = tasks.filter { task -> !task.isDeleted && task.isCompleted }
            // With no completed tasks the count stays 0 for this window.
            if (currentWeekCompletedTasks.isNotEmpty()) {
                // The seven dates differ from each other, so a task's completion date matches at
                // most one of them and the task is counted at most once per window; a null
                // completedAt never matches.
                week.forEach { date ->
                    count += currentWeekCompletedTasks.count { task ->
                        task.completedAt?.toLocalDate() == date
                    }
                }
            }
            progressByWeek.add(count)
        }
        return progressByWeek
    }

    fun getHabitProgressByDay(): ArrayList<Double> {
        val progressByDay = arrayListOf<Double>()

        // Runs from six days ago down to today, so index 6 of the result is today.
        for (i in HABIT_PROGRESS_DAY_MAX downTo HABIT_PROGRESS_DAY_MIN) {
            val date = LocalDate.now().minusDays(i.toLong())
            // Uses the dreams returned by atDate for this date, hiding the constructor property
            // for the rest of the loop body.
            val dreams = this.dreams.atDate(date)

            // Keeps only habits of uncompleted dreams that are neither deleted nor accomplished
            // and are scheduled on this date's weekday.
            val habits = Dreams(dreams.filter { !it.isCompleted }).habits
                .filter { !it.isDeleted && !it.isAccomplished }
                .filter { it.dayOfWeek.contains(date.dayOfWeek) }
            var completedHabits = 0
            if (habits.isNotEmpty()) {
                completedHabits = habits.count { habit -> habit.isCompleted }
            }

            // Both counts drop completed dreams and accomplished habits.
            val totalHabits = Dreams(dreams.filter { !it.isCompleted }).habits
                .filter { !it.isDeleted && !it.isAccomplished }
                .filter { it.dayOfWeek.contains(date.dayOfWeek) }.size
            // Example: 3 completed of 4 scheduled gives 0.75 * 100 = 75.0; a day with no scheduled
            // habits gives 0.0 instead of dividing by zero, and the ratio is capped at 1.0 so the
            // value never exceeds 100.
            val percentage =
                if (totalHabits == 0) {
                    0.0
                } else {
                    (completedHabits / totalHabits.toDouble())
                        .let { if (it > 1.0) 1.0 else it } * PERCENTAGE_BASIS
                }
            progressByDay.add(percentage)
        }
        return progressByDay
    }
}
