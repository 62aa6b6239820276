/*
 * Dream is an immutable, serializable goal record that owns a list of habits and a list of tasks.
 * Every change goes through copy() and returns a new Dream, so callers must keep the returned
 * value. The query methods filter the habits and tasks for a selected date, weekday or the current
 * day. toPostDream flattens the record into a PostDream, turning absolute times into offsets.
 */
package com.calsazo.domain.feature.goal.model

import com.calsazo.domain.feature.post.model.PostDream
import com.calsazo.domain.global.util.DateUtil
import java.io.Serializable
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlin.math.absoluteValue

/**
 * Defaults are evaluated on each construction, so every Dream built without arguments gets a new
 * random dreamId and creation and update times taken at that moment.
 */
data class Dream(
    val dreamId: String = "D_" + DateUtil.nowFullDateTime() + "_" + UUID.randomUUID() + "_16",
    val originType: GoalOriginType = GoalOriginType.MANUAL,
    val discoverDreamSeq: Long? = null,
    val originalFeedDreamSeq: Long? = null,
    val originalFeedSeq: Long? = null,
    val originalFeedUserSeq: Long? = null,
    val parentFeedDreamSeq: Long? = null,
    val parentFeedSeq: Long? = null,
    val parentFeedUserSeq: Long? = null,
    val textColor: String = "000000",
    val backgroundColor: String = "FFFFFF",
    val category: String = "GENERAL",
    val description: String = "",
    val image: String = "default_image",
    val encouragingMessage: String = "",
    val note: String = "",
    val dueDate: LocalDate? = null,
    val reminderAt: LocalDateTime? = null,
    val accomplishedAt: LocalDateTime? = null,
    val isAccomplished: Boolean = false,
    val isFavorite: Boolean = false,
    val isActive: Boolean = true,
    val isPrivate: Boolean = true,
    val isDeleted: Boolean = false,
    val offlineDeletedAt: LocalDateTime? = null,
    val offlineCreatedAt: LocalDateTime = LocalDateTime.now(),
    val offlineUpdatedAt: LocalDateTime = LocalDateTime.now(),
    val habits: Habits = Habits(emptyList()),
    val tasks: Tasks = Tasks(emptyList()),
    val priority: Int = 0
) : Serializable {

    /**
     * True once the dream's creation time is not in the future.
     */
    val isStartedAtPassed: Boolean
        get() = !offlineCreatedAt.isAfter(LocalDateTime.now())

    /**
     * Only DISCOVER, FEED and AI count as community origins; MANUAL and any other origin type
     * return false.
     */
    fun isFromCommunity(): Boolean {
        return originType == GoalOriginType.DISCOVER
                || originType == GoalOriginType.FEED
                || originType == GoalOriginType.AI
    }

    fun toPostDream(): PostDream {
        // The offset is the absolute whole-minute distance between reminderAt and now, so a
        // reminder 90 minutes ahead or 90 minutes behind both give 90; a null reminder gives a
        // null offset.
        val targetMinutes = reminderAt?.let { ChronoUnit.MINUTES.between(it, LocalDateTime.now()).absoluteValue }
        val postDueDate = DateUtil.localDateToLong(dueDate)
        val postHabits = habits.map { habit -> habit.toPostHabit() }
        val postTasks = tasks.map { task -> task.toPostTask() }

        // seq, feedSeq and userSeq are left null, and the local dreamId is sent as offlineDreamId;
        // priority, isFavorite, accomplishment state and the offline timestamps are not carried
        // over.
        return PostDream(
            seq = null,
            feedSeq = null,
            offlineDreamId = dreamId,
            userSeq = null,
            discoverDreamSeq = discoverDreamSeq,
            originalFeedDreamSeq = originalFeedDreamSeq,
            originalFeedSeq = originalFeedSeq,
            originalFeedUserSeq = originalFeedUserSeq,
            parentFeedDreamSeq = parentFeedDreamSeq,
            parentFeedSeq = parentFeedSeq,
            parentFeedUserSeq = parentFeedUserSeq,
            textColor = textColor,
            backgroundColor = backgroundColor,
            category = category,
            description = description,
            image = image,
            encouragingMessage = encouragingMessage,
            note = note,
            reminderOffset = targetMinutes,
            dueOffset = postDueDate,
            isPrivate = isPrivate,
            habits = postHabits,
            tasks = postTasks
        )
    }

    /**
     * Delegates to Habits.withCheckedOn and keeps every other field unchanged.
     */
    fun resetHabits(date: LocalDate): Dream {
        return copy(habits = habits.withCheckedOn(date))
    }

    /**
     * For selected day D, an undeleted task due on D shows, and so does an undeleted task due
     * before D that is still unaccomplished. A task accomplished earlier than D and due before D
     * is hidden unless D is today and it was accomplished today.
     */
    fun getVisibleTasks(currentSelectedDate: LocalDate): ArrayList<Task> {
        val tasksOnDate = tasks.filter { task ->
            val taskDueDate = task.dueDate

            // Undeleted tasks due on the selected date, or overdue and not yet accomplished
            val isDueTask = !task.isDeleted && taskDueDate != null &&
                    (taskDueDate == currentSelectedDate ||
                            (taskDueDate.isBefore(currentSelectedDate) && !task.isAccomplished))

            // Tasks accomplished today stay visible on today's list
            isDueTask || (currentSelectedDate == LocalDate.now() &&
                    task.accomplishedAt?.toLocalDate() == currentSelectedDate)
        }
        return ArrayList(tasksOnDate)
    }

    /**
     * A habit is kept if its weekdays include D's weekday, it is neither deleted nor accomplished,
     * and it was not created after D; inactive habits are still returned here.
     */
    fun getHabitsForDay(currentSelectedDate: LocalDate): ArrayList<Habit> {
        val habitsOnDate = habits.filter {
            val checkDayOfWeek = it.dayOfWeek.contains(currentSelectedDate.dayOfWeek)
            !(it.isDeleted || it.isAccomplished) && checkDayOfWeek
        }

        val filteredHabitsOnDate = habitsOnDate.filter {
            val offlineCreatedAtDate = it.offlineCreatedAt.toLocalDate()
            // A null creation date makes the elvis fall back to false, so such habits are kept.
            !(offlineCreatedAtDate?.isAfter(currentSelectedDate) ?: false)
        }

        return ArrayList(filteredHabitsOnDate)
    }

    /**
     * Same rules as getHabitsForDay, except that habits with isActive false are also excluded.
     */
    fun getHabitsOnDate(currentSelectedDate: LocalDate): ArrayList<Habit> {
        val habitsOnDate = habits.filter {
            val checkDayOfWeek = it.dayOfWeek.contains(currentSelectedDate.dayOfWeek)
            !(it.isDeleted || !it.isActive || it.isAccomplished) && checkDayOfWeek
        }

        val filteredHabitsOnDate = habitsOnDate.filter {
            val offlineCreatedAtDate = it.offlineCreatedAt.toLocalDate()
            !(offlineCreatedAtDate?.isAfter(currentSelectedDate) ?: false)
        }

        return ArrayList(filteredHabitsOnDate)
    }

    /**
     * Only an exact due-date match counts, with no overdue carry-over; tasks without a due date
     * never appear.
     */
    fun getTasksOnDate(currentSelectedDate: LocalDate): ArrayList<Task> {
        val tasksOnDate = tasks.filter {
            (it.isDeleted == false) && (it.dueDate != null) && (it.dueDate == currentSelectedDate)
        }
        return ArrayList(tasksOnDate)
    }

    /**
     * Ignores weekdays and creation dates, so every undeleted, unaccomplished habit is returned.
     */
    fun getPendingHabits(): ArrayList<Habit> {
        val pendingHabits = habits.filter {
            (it.isDeleted == false) && (it.isAccomplished == false)
        }
        return ArrayList(pendingHabits)
    }

    /**
     * Tasks with no accomplishedAt are kept unless deleted. A task with a timestamp is dropped if
     * deleted, or if it is flagged accomplished on a day other than today. For example, a task
     * accomplished yesterday is dropped, while one with accomplishedAt set but isAccomplished
     * false is kept.
     */
    fun getRelevantTasks(): ArrayList<Task> {
        val today = LocalDate.now()

        val pendingTasks = tasks.filter {
            val accomplishedAt = it.accomplishedAt
            if (accomplishedAt == null) {
                it.isDeleted == false
            } else {
                // Accomplished tasks are only kept on the day they were accomplished
                val isAccomplishedToday = accomplishedAt.toLocalDate() == today
                !(it.isDeleted || (it.isAccomplished && !isAccomplishedToday))
            }
        }
        return ArrayList(pendingTasks)
    }

    /**
     * Appends without checking for an existing habitId, so adding the same habit twice yields two
     * entries.
     */
    fun addHabit(habit: Habit): Dream {
        val habitsList = habits.toMutableList().apply { add(habit) }
        return copy(habits = Habits(habitsList))
    }

    fun addTask(task: Task): Dream {
        val tasksList = tasks.toMutableList().apply { add(task) }
        return copy(tasks = Tasks(tasksList))
    }

    /**
     * A habit with a matching id and the same parentDreamId is replaced. One with the same id
     * under another parent is removed. If no id matches, the list is returned unchanged and
     * nothing is added.
     */
    fun updateHabit(changedHabit: Habit): Dream {
        val habitsList = habits.replaceMatching(changedHabit, Habit::habitId, Habit::parentDreamId)
        return copy(habits = Habits(habitsList))
    }

    fun updateTask(changedTask: Task): Dream {
        val tasksList = tasks.replaceMatching(changedTask, Task::taskId, Task::parentDreamId)
        return copy(tasks = Tasks(tasksList))
    }

    /**
     * The habit must already be present: indexOfFirst returns -1 when no habitId matches, and set
     * then throws IndexOutOfBoundsException. The entry stays in the list in its returned
     * withDeleted form rather than being removed.
     */
    fun replaceHabit(habit: Habit): Dream {
        val updatedHabit = habit.withDeleted()
        val habitsList = habits.toMutableList().apply {
            set(indexOfFirst { it.habitId == habit.habitId }, updatedHabit)
        }
        return copy(habits = Habits(habitsList))
    }

    /**
     * Same contract as replaceHabit: a missing taskId makes set throw, and the markDeleted result
     * replaces the first task with that id.
     */
    fun replaceTask(task: Task): Dream {
        val updatedTask = task.markDeleted()
        val tasksList = tasks.toMutableList().apply {
            set(indexOfFirst { it.taskId == task.taskId }, updatedTask)
        }
        return copy(tasks = Tasks(tasksList))
    }

    /**
     * None of the other copy methods change offlineUpdatedAt, so this has to be applied separately
     * when an edit should be stamped.
     */
    fun touch(): Dream = copy(offlineUpdatedAt = LocalDateTime.now())

    fun withTasks(tasks: List<Task>): Dream = copy(tasks = Tasks(tasks))

    /**
     * Clearing the flag also clears accomplishedAt, and setting it again stamps a fresh time
     * instead of restoring the old one.
     */
    fun withAccomplished(accomplished: Boolean): Dream {
        return copy(
            isAccomplished = accomplished,
            accomplishedAt = if (accomplished) LocalDateTime.now() else null,
        )
    }

    fun withHabits(habits: List<Habit>) = copy(habits = Habits(habits))

    fun withImage(image: String): Dream = copy(image = image)

    fun withCategory(category: String): Dream = copy(category = category)

    fun withDueDate(dueDate: LocalDate?): Dream = copy(dueDate = dueDate)

    fun withReminderAt(reminderAt: LocalDateTime?): Dream = copy(reminderAt = reminderAt)

    fun withNote(note: String): Dream = copy(note = note)

    fun withDescription(description: String): Dream {
        return copy(description = description)
    }

    fun withPriority(priority: Int): Dream {
        return copy(priority = priority)
    }

    companion object {

        /**
         * Each call builds a new Dream with its own random dreamId and timestamps, so two
         * unassigned dreams are never equal.
         */
        fun createUnassigned(): Dream {
            return Dream(
                description = "#Unassigned_Dream",
                isFavorite = true
            )
        }

        // Replaces the item with the same id and container id; an item with the same id
        // but another container id is dropped from the result.
        private fun <T : Any> List<T>.replaceMatching(
            replacement: T,
            selectId: (T) -> String,
            selectContainerId: (T) -> Any?,
        ): List<T> = toMutableList().mapNotNull { item ->
            when {
                // Order is kept and items with other ids pass through untouched; every item
                // sharing the replacement's id is either swapped for it or dropped.
                selectId(item) != selectId(replacement) -> item
                selectContainerId(item) == selectContainerId(replacement) -> replacement
                else -> null
            }
        }
    }
}
