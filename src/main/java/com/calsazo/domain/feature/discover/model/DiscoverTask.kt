package com.calsazo.domain.feature.discover.model

import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.ParentGoalInfo
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.global.model.DefaultColor
import java.io.Serializable
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

data class DiscoverTask(
    private val seq: Long,
    private val ascOrderInGoal: Int,
    private val discoverDreamSeq: Long,
    private val description: String,
    private val note: String?,
    private val reminderOffset: Long?,
    private val dueOffset: Long?, // difference from today in days
) : Serializable {
    fun getDescription(): String {
        return description
    }

    fun getNote(): String? = note

    fun getAscOrderInGoal(): Int = ascOrderInGoal

    fun getReminderOffset(): Long? = reminderOffset

    fun getDueOffset(): Long? = dueOffset

    fun toTodo(parentGoalInfo: ParentGoalInfo): Todo {
        // The offset counts milliseconds from now, so 3,600,000 sets the reminder one hour after
        // toTodo runs, and null leaves no reminder.
        val reminderAt = reminderOffset?.let {
            LocalDateTime.now().plus(it, ChronoUnit.MILLIS)
        }
        val color = DefaultColor.TERTIARY.colorHex
        val todo = Todo(
            parentGoalInfo = parentGoalInfo,
            routineType = RoutineType.TASK,
            description = description,
            note = note.orEmpty(),
            oneTimeReminderAt = reminderAt,
            colorHexString = color,
        )
        // A dueOffset of 2, converted on a Monday, gives Wednesday's date, while null leaves the
        // routine without a date.
        val dueAt = dueOffset?.let {
            LocalDate.now().plus(it, ChronoUnit.DAYS)
        }
        return todo.addRoutine(
            Routine.TaskRoutine(
                todoId = todo.todoId,
                date = dueAt,
            )
        )
    }
}
