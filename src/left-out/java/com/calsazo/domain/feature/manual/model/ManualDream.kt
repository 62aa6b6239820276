/*
 * Holds one dream item with its child items, split into habit and task lists, and returns updated
 * copies. The habit and task lists are derived from children only when the constructor gets none;
 * copy keeps the lists it has, so habit and task edits live only there. Date filters pick what
 * applies to currentSelectedDate, and companion factories build dreams from an existing dream, a
 * discover dream or a flat item list.
 */
package com.calsazo.domain.feature.manual.model

import com.calsazo.domain.feature.discover.model.DiscoverDream
import com.calsazo.domain.feature.discover.model.DiscoverItem
import com.calsazo.domain.feature.history.model.Histories
import com.calsazo.domain.global.model.Habit
import com.calsazo.domain.global.model.ItemType
import com.calsazo.domain.global.model.Task
import com.calsazo.domain.global.util.DateUtil
import java.io.Serializable
import java.time.LocalDate

data class ManualDream(
    val dream: ManualItem = ManualItem(),
    val currentSelectedDate: LocalDate = LocalDate.now(),
    val children: List<ManualItem> = listOf(),
    var habits: List<Habit> = children
        .filter { ItemType.HABIT.match(it.type) }
        .map { Habit.from(it) },
    var tasks: List<Task> = children
        .filter { ItemType.TASK.match(it.type) }
        .map { Task.from(it) }
) : Serializable {
    // Recomputes each habit's check state for the date from currentHistories; tasks are carried
    // over unchanged.
    fun setChecked(
        date: LocalDate,
        currentHistories: Histories
    ): ManualDream =
        copy(
            currentSelectedDate = date,
            habits = habits.map { it.setChecked(date, currentHistories) }
        )

    /**
     * filters only habits associated with a selected date param
     */
    fun getFilteredHabits() = habits
        .filter {
            // A habit qualifies only if it is active, not deleted and not accomplished, and its
            // dayOfWeek matches the selected date per DateUtil.isThisDate.
            it.isActive
                    && !it.deleted
                    && !it.isAccomplished
                    && DateUtil.isThisDate(it.dayOfWeek, currentSelectedDate)
        }.filter {
            // Hides habits registered after the selected date, so one registered the following day
            // is hidden and one registered that day is kept; an unparsed dateRegistered falls back
            // to false and keeps the habit.
            !(DateUtil.parseDate(it.dateRegistered)?.isAfter(currentSelectedDate) ?: false)
        }

    fun getFilteredTasks() = tasks
        .filter {
            // Blank due dates are skipped before parsing; otherwise a task is kept only when its
            // parsed due date equals the selected date.
            !it.deleted
                    && it.dueDate.isNotBlank()
                    && DateUtil.parseDate(it.dueDate) == currentSelectedDate
        }

    /**
     * hash of dream, habits, tasks
     */
    fun dreamListHashContents() =
        "dream[$dream], " +
                "habits[${habits.joinToString { it.dreamListHashContents() }}], " +
                "tasks[${tasks.joinToString { it.dreamListHashContents() }}]"

    fun todayHashContents() =
        "dream[$dream $currentSelectedDate], " +
                "habits[${habits.joinToString { it.todayHashContents() }}], " +
                "tasks[${tasks.joinToString { it.todayHashContents() }}]"

    fun updatePriority(priority: Int): ManualDream =
        copy(dream = dream.updatePriority(priority))

    fun updateDue(due: String): ManualDream =
        copy(dream = dream.updateDue(due))

    fun updateTask(task: Task): ManualDream {
        val mutableTasks = tasks.toMutableList()
        // Replaces the first task with the same idLocal; with no match, indexOfFirst gives -1 and
        // the assignment throws.
        mutableTasks[mutableTasks.indexOfFirst { it.idLocal == task.idLocal }] = task
        return copy(tasks = mutableTasks)
    }

    fun updateHabit(habit: Habit): ManualDream {
        val mutableHabits = habits.toMutableList()
        mutableHabits[mutableHabits.indexOfFirst { it.idLocal == habit.idLocal }] = habit
        return copy(habits = mutableHabits)
    }

    fun insertHabit(habit: Habit): ManualDream {
        val tempList = habits.toMutableList()
        // Appends without checking idLocal, so an existing habit would appear twice.
        tempList.add(habit)
        return copy(habits = tempList)
    }

    fun insertTask(task: Task): ManualDream {
        val tempList = tasks.toMutableList()
        tempList.add(task)
        return copy(tasks = tempList)
    }

    // Uses the constructor, not copy, so habits and tasks are re-derived from the soft-deleted
    // children and currentSelectedDate resets to today.
    fun softDelete(): ManualDream =
        ManualDream(
            dream = dream.softDelete(),
            children = children.map { it.softDelete() }
        )

    companion object {
        fun createNewDream(
            manualDream: ManualDream?,
            lastPriority: Int
        ): ManualDream {
            if (manualDream == null) return ManualDream()

            // A lastPriority of 4 gives priority 5; due is recomputed from the source dream's due
            // and dateRegistered.
            val new = manualDream.updatePriority(lastPriority + 1)
                .updateDue(DateUtil.calculateDiscoverDue(manualDream.dream.due, manualDream.dream.dateRegistered))

            val newDream = ManualItem.createDream(new)
            // Children are re-created under the new dream's idLocal from the children list, not
            // from habits or tasks.
            return ManualDream(
                dream = newDream,
                children = new.children.map { ManualItem.createChild(it, newDream.idLocal ) }
            )
        }

        fun createNewDreamFromDiscoverDream(
            discoverDream: DiscoverDream,
            lastPriority: Int
        ): ManualDream {
            val new = discoverDream.updatePriority(lastPriority + 1)
                .updateDue(DateUtil.calculateDiscoverDue(discoverDream.dream.due, discoverDream.dream.dateRegistered))

            val newDream = ManualItem.createDream(new)
            return ManualDream(
                dream = newDream,
                children = new.children.map { ManualItem.createChild(it, newDream.idLocal) }
            )
        }

        fun createManualDreamFromManualItemList(manualItemList: List<ManualItem>): ManualDream? {
            // The first item whose type string equals DREAM becomes the dream, or null is
            // returned; any further DREAM items are left out entirely.
            val dream = manualItemList.find { it.type == ItemType.DREAM.toString() } ?: return null
            val children = manualItemList.filter { it.type != ItemType.DREAM.toString() }
            return ManualDream(dream = dream, children = children)
        }

        fun updatePriorityAndDue(
            manualDream: ManualDream?,
            lastPriority: Int
        ): ManualDream {
            // Unlike createNewDream, this calls neither createDream nor createChild and changes
            // only priority and due; null yields an empty default.
            if (manualDream == null) return ManualDream()
            return manualDream
                .updatePriority(lastPriority + 1)
                .updateDue(DateUtil.calculateDiscoverDue(manualDream.dream.due, manualDream.dream.dateRegistered))
        }
    }
}
