/*
 * Produces seven daily habit percentages and seven weekly accomplished-task counts for the profile
 * charts, reading completion from the server-backed lookups in Histories keyed by each item's
 * remote id. Habits and tasks come from ManualDreams with deleted entries removed before every
 * step. Each list is built oldest first by counting the offset down from 6 to 0, so its last
 * element covers today or the current week.
 */
package com.calsazo.domain.feature.profile.repository

import com.calsazo.domain.feature.history.model.Histories
import com.calsazo.domain.feature.manual.model.ManualDreams
import com.calsazo.domain.global.model.Habit
import com.calsazo.domain.global.model.Task
import com.calsazo.domain.global.util.DateUtil
import java.time.LocalDate

internal class ProfileProgressCalculatorFromServer(
    private val manualDreams: ManualDreams,
    private val histories: Histories
) {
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
        val date = LocalDate.now().minusDays(day.toLong())
        val todayHabits = habits.filter {
            DateUtil.isThisDate(it.dayOfWeek, date)
        }
        // Each habit scheduled for this date has its checked flag overwritten with the server
        // answer, and the eligibility filter below depends on that flag.
        val yesterdayHistories = todayHabits.filter {
            val isChecked = histories.getIsItemCheckedFromServer(it.idRemote, date)
            it.checked = isChecked
            isChecked
        }
        val countHabitsChecked = yesterdayHistories.size
        // The accomplished check here uses the local item id, while the history lookups above use
        // idRemote.
        val countHabitsShouldBeCheck = todayHabits.filterNot { !it.checked && it.isAccomplished }
            .filter { !manualDreams.isAccomplished(it.idItemLocal) }.size
        if (countHabitsShouldBeCheck == 0) {
            return 0.0
        }

        // A ratio above 1 is clamped to 100.0; for example, 1 checked of 3 eligible returns about
        // 33.3.
        val percentage = countHabitsChecked.toDouble() / countHabitsShouldBeCheck
        return if (percentage > 1) 100.0 else percentage * 100
    }

    private fun setHabitRatesByDay(
        habitRates: MutableList<Double>,
        day: Int,
        manualDreams: ManualDreams,
        histories: Histories
    ) {
        val habits = manualDreams.allHabits.filterNot { it.deleted }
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
        val number = WEEK.sumOf { i ->
            val date = LocalDate.now().minusDays((week * 7 + i).toLong())
            tasks.count { task ->
                histories.getIsItemAccomplishedFromServer(task.idRemote, date)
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
        val tasks = manualDreams.allTasks.filterNot { it.deleted }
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
