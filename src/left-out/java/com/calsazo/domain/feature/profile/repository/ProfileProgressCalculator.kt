/*
 * Computes profile chart data from the habits and tasks in a ManualDreams and the per-date records
 * in a Histories. Each public method walks a fixed window back from today, oldest first, and
 * appends one value per step: seven daily habit percentages or seven weekly counts of accomplished
 * tasks. Deleted items are dropped again at each step, and histories are queried by each item's
 * local id.
 */
package com.calsazo.domain.feature.profile.repository

import com.calsazo.domain.feature.history.model.Histories
import com.calsazo.domain.feature.manual.model.ManualDreams
import com.calsazo.domain.global.model.Habit
import com.calsazo.domain.global.model.Task
import com.calsazo.domain.global.util.DateUtil
import java.time.LocalDate

internal class ProfileProgressCalculator(
    private val manualDreams: ManualDreams,
    private val histories: Histories
) {
    /**
     * Index 0 is six days ago and the last element is today, because the loop counts the day
     * offset down from 6 to 0.
     */
    fun calculateHabitPercentagesOneWeekFromToday(): List<Double> {
        val rates = mutableListOf<Double>()
        (HABIT_PROGRESS_DAY_MAX downTo HABIT_PROGRESS_DAY_MIN).forEach { i ->
            setHabitRatesByDay(rates, i, manualDreams, histories)
        }
        return rates
    }

    private fun getHabitCrossedOutPercentageOfDay(
        day: Int,
        manualDreams: ManualDreams,
        habits: List<Habit>,
        histories: Histories
    ): Double {
        val today = LocalDate.now().minusDays(day.toLong())
        val todayHabits = habits.filter {
            DateUtil.isThisDate(
                yoil = it.dayOfWeek,
                targetDate = today
            )
        }
        // Writes each history answer into the habit's checked flag while filtering; the
        // eligibility count below reads that flag, so this step must run first.
        val yesterdayHistories = todayHabits.filter {
            val isChecked = histories.getIsItemChecked(it.idLocal, today)
            it.checked = isChecked
            isChecked
        }
        val countHabitsChecked = yesterdayHistories.size
        // A habit is eligible unless it was unchecked on this date but marked accomplished, or
        // ManualDreams reports its item accomplished; a checked habit can still be excluded by the
        // second filter.
        val countHabitsShouldBeCheck = todayHabits.filterNot {
            !it.checked && it.isAccomplished
        }.filter {
            !manualDreams.isAccomplished(it.idItemLocal)
        }.size
        // A date with no eligible habits yields 0.0 instead of dividing by zero.
        if (countHabitsShouldBeCheck == 0) {
            return 0.0
        }

        // For example, 2 checked of 4 eligible gives 0.5, returned as 50.0, and 3 checked against
        // 2 eligible gives 1.5, capped at 100.0.
        val percentage = countHabitsChecked.toDouble() / countHabitsShouldBeCheck
        return if (percentage > 1) PERCENTAGE_BASIS.toDouble() else percentage * PERCENTAGE_BASIS
    }

    private fun setHabitRatesByDay(
        habitRates: MutableList<Double>,
        day: Int,
        manualDreams: ManualDreams,
        histories: Histories
    ) {
        val habits = manualDreams.allHabits.filterNot {
            it.deleted
        }
        val rate = getHabitCrossedOutPercentageOfDay(day, manualDreams, habits, histories)
        habitRates.add(rate)
    }

    fun calculateTaskAccomplishedCountSevenWeeksFromThisWeek(): List<Int> {
        val accomplishedTasks = mutableListOf<Int>()
        (TASK_PROGRESS_WEEK_MAX downTo TASK_PROGRESS_WEEK_MIN).forEach { i ->
            setTaskRateByWeek(accomplishedTasks, i, manualDreams, histories)
        }
        return accomplishedTasks
    }

    private fun getNumberOfAccomplishedTaskOfWeek(
        week: Int,
        tasks: List<Task>,
        histories: Histories
    ): Int {
        // Week w covers offsets w*7 through w*7+6, so week 0 is today and the six days before it,
        // and week 6 is 42 to 48 days back; a task counts once for each date it is accomplished.
        val number = WEEK.sumOf { i ->
            val date = LocalDate.now().minusDays((week * 7 + i).toLong())
            tasks.count { task ->
                histories.getIsItemAccomplished(task.idLocal, date)
            }
        }
        return number
    }

    private fun setTaskRateByWeek(
        numbersOfAccomplishedTaskOfWeek: MutableList<Int>,
        week: Int,
        manualDreams: ManualDreams,
        histories: Histories
    ) {
        val tasks = manualDreams.allTasks.filterNot {
            it.deleted
        }
        val rate = getNumberOfAccomplishedTaskOfWeek(week, tasks, histories)
        numbersOfAccomplishedTaskOfWeek.add(rate)
    }

    companion object {
        val WEEK = 0..6
        const val PERCENTAGE_BASIS = 100
        const val HABIT_PROGRESS_DAY_MIN = 0
        const val HABIT_PROGRESS_DAY_MAX = 6
        const val TASK_PROGRESS_WEEK_MIN = 0
        const val TASK_PROGRESS_WEEK_MAX = 6
    }
}
