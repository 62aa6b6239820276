/*
 * Wraps a read-only list of ManualDream entries and derives progress counts from it, behaving as
 * that list through delegation. The total and accomplished counts skip deleted dreams, habits and
 * tasks. The "today" sums instead count whatever each dream's getFilteredHabits and
 * getFilteredTasks return. setChecked returns a new instance rather than changing this one.
 * fromProfileItems builds the list from a flat feed by pairing each dream item with the items that
 * point at it.
 */
package com.calsazo.domain.feature.manual.model

import com.calsazo.domain.feature.history.model.Histories
import com.calsazo.domain.feature.post.model.FeedProfileItem
import com.calsazo.domain.global.model.Habit
import com.calsazo.domain.global.model.ItemType
import com.calsazo.domain.global.model.Task
import java.io.Serializable
import java.time.LocalDate

data class ManualDreams(
    private val dreams: List<ManualDream> = emptyList()
) : Serializable, List<ManualDream> by dreams {

    override val size: Int
        get() = dreams.size

    val allHabits: List<Habit>
        get() = dreams.flatMap { it.habits }

    val allTasks: List<Task>
        get() = dreams.flatMap { it.tasks }

    /**
     * The accomplished count also requires the dream not to be deleted, so it can never exceed the
     * total.
     */
    val numberOfTotalDreams: Int
        get() = dreams.count { !it.dream.deleted }
    val numberOfAccomplishedDreams: Int
        get() = dreams.count { !it.dream.deleted && it.dream.accomplished  }

    val numberOfTotalHabits: Int
        get() = dreams.sumOf { it.habits.count { habit -> !habit.deleted } }
    val numberOfAccomplishedHabits: Int
        get() = dreams.sumOf { it.habits.count { habit -> !habit.deleted && habit.isAccomplished } }

    val numberOfTotalTasks: Int
        get() = dreams.sumOf { it.tasks.count { task -> !task.deleted } }
    val numberOfAccomplishedTasks: Int
        get() = dreams.sumOf { it.tasks.count { task -> !task.deleted && task.isAccomplished } }


    val sumOfFilteredHabits: Int
        get() = dreams.sumOf { it.getFilteredHabits().size }

    val sumOfFilteredTasks: Int
        get() = dreams.sumOf { it.getFilteredTasks().size }

    /**
     * Habits count as done through their checked flag, while tasks use isAccomplished.
     */
    private val sumOfCheckedFilteredHabits: Int
        get() = dreams.sumOf { it.getFilteredHabits().count { habit -> habit.checked } }

    private val sumOfCheckedFilteredTasks: Int
        get() = dreams.sumOf { it.getFilteredTasks().count { task -> task.isAccomplished } }

    /**
     * Two dreams with 3 and 1 filtered habits and 2 filtered tasks in all give 6.
     */
    val sumOfTotalTodayItems: Int
        get() = sumOfFilteredHabits + sumOfFilteredTasks


    val sumOfTotalCheckedTodayItems: Int
        get() = sumOfCheckedFilteredHabits + sumOfCheckedFilteredTasks

    fun setChecked(date: LocalDate, currentHistories: Histories): ManualDreams {
        return ManualDreams(dreams.map { dream ->
            dream.setChecked(date, currentHistories)
        })
    }

    fun isAccomplished(childIdItem: String): Boolean {
        // Only top-level dreams are searched by idLocal, and false is returned when none matches.
        return dreams.firstOrNull { it.dream.idLocal == childIdItem }?.dream?.accomplished ?: false
    }

    companion object {
        fun fromProfileItems(feedProfileItems: List<FeedProfileItem>): ManualDreams {
            val profileDreams = feedProfileItems.filter { ItemType.DREAM.match(it.type) }
            val manualDreams =
                profileDreams.map { dreamOnProfile ->
                    val childItems = feedProfileItems.filter { dreamOnProfile.id == it.idItem }
                    val dream = ManualItem.createProfileDream(dreamOnProfile)
                    val manualChildItems =
                        childItems.map { ManualItem.createProfileChild(it, dream.idLocal) }

                    ManualDream(
                        dream,
                        children = manualChildItems,
                    )
                }

            return ManualDreams(manualDreams)
        }
    }
}
