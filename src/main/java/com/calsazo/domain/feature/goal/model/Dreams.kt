/*
 * Wraps a list of Dream and behaves as that list through delegation, adding aggregate counts and
 * transformations. The transformations return new Dreams instances built from per-dream Dream
 * methods rather than modifying this one. The habits and tasks properties flatten every dream
 * again on each read.
 */
package com.calsazo.domain.feature.goal.model

import com.calsazo.domain.global.util.DateUtil
import java.io.Serializable
import java.time.LocalDate

data class Dreams(private val dreams: List<Dream>) : List<Dream> by dreams, Serializable {
    constructor() : this(listOf())

    val dreamCount: Int
        get() = dreams.size

    val habits: Habits
        get() = Habits(dreams.flatMap { it.habits })
    val tasks: Tasks
        get() = Tasks(dreams.flatMap { it.tasks })

    /**
     * Within each dream, that dream's tasks are added before its habits, so the result is built up
     * dream by dream in that order.
     */
    fun getHabitOrTasks(): ArrayList<HabitOrTask> {
        val habitOrTasks = ArrayList<HabitOrTask>()
        dreams.forEach { dream ->
            val fromHabit = dream.habits.map { HabitOrTask(habit = it) }
            val fromTask = dream.tasks.map { HabitOrTask(task = it) }
            habitOrTasks.addAll(fromTask + fromHabit)
        }
        return habitOrTasks
    }

    /**
     * A habit counts once if any of its daily statuses is checked and dated the selected day in
     * DateUtil's format. Tasks count whenever accomplished, regardless of date. For example, two
     * habits checked that day plus one accomplished task give 3.
     */
    fun countCompletedOn(selectedDate: LocalDate): Int {
        val selectedDateString = selectedDate.format(DateUtil.getLocalDateOnlyDateNumberFormat())
        val countHabit = dreams.sumOf { dream ->
            dream.habits.count { habit ->
                habit.dailyStatuses.filter { dailyStatus ->
                    dailyStatus.isChecked && dailyStatus.date == selectedDateString
                }.isNotEmpty()
            }
        }

        val countTask = dreams.sumOf { dream ->
            dream.tasks.count { task ->
                task.isAccomplished
            }
        }

        return countHabit + countTask
    }

    fun countCompletedDreams(): Int = dreams.count { it.isAccomplished }

    fun countDoneHabits(): Int = dreams.sumOf { dream ->
        dream.habits.count { habit -> habit.isAccomplished }
    }

    fun countDoneTasks(): Int = dreams.sumOf { dream ->
        dream.tasks.count { task -> task.isAccomplished }
    }

    fun countUndeletedHabits(): Int = dreams.sumOf { dream ->
        dream.habits.count { habit -> !habit.isDeleted }
    }

    fun countUndeletedTasks(): Int = dreams.sumOf { dream ->
        dream.tasks.count { task -> !task.isDeleted }
    }

    /**
     * Each dream passes through resetHabits for the date, so the number of dreams stays the same.
     */
    fun atDate(date: LocalDate): Dreams {
        return Dreams(dreams.map { dream ->
            dream.resetHabits(date)
        })
    }

    fun withHabitsAndTasksOn(date: LocalDate): Dreams {
        return Dreams(dreams.map { dream ->
            dream
                .withHabits(dream.getHabitsForDay(date))
                .withTasks(dream.getVisibleTasks(date))
        })
    }

    /**
     * After habits and tasks are narrowed to the date, favorite dreams are dropped, so the result
     * may hold fewer dreams than this one.
     */
    fun filterActiveOn(date: LocalDate): Dreams {
        val filteredDreams = dreams.map { dream ->
            dream
                .withHabits(dream.getHabitsOnDate(date))
                .withTasks(dream.getTasksOnDate(date))
        }.filterNot { it.isFavorite }

        return Dreams(filteredDreams)
    }

    fun withCurrentProgress(): Dreams =
        Dreams(dreams.map { dream ->
            dream
                .withHabits(dream.getPendingHabits())
                .withTasks(dream.getRelevantTasks())
        })

    fun withDefaultValues(): Dreams = Dreams(dreams.map { it.touch() })
}
