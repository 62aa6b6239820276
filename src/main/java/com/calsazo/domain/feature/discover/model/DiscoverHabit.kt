package com.calsazo.domain.feature.discover.model

import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.ParentGoalInfo
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.global.model.DefaultColor
import java.io.Serializable
import java.time.DayOfWeek
import java.time.LocalTime

data class DiscoverHabit(
    private val seq: Int,
    private val ascOrderInGoal: Int,
    private val discoverDreamSeq: Int,
    private val description: String,
    private val note: String?,
    private val daysOfWeek: List<DayOfWeek>?,
    private val reminderAt: LocalTime?,
    private val dueOffset: Long?,
) : Serializable {
    fun getDaysOfWeek(): List<DayOfWeek>? {
        return daysOfWeek
    }

    fun getDescription(): String {
        return description
    }

    fun getNote(): String? = note

    fun getAscOrderInGoal(): Int = ascOrderInGoal

    fun getReminderAt(): LocalTime? = reminderAt

    fun toTodo(parentGoalInfo: ParentGoalInfo): Todo {
        val reminderTimes = reminderAt?.let { setOf(it) } ?: emptySet()
        val color = DefaultColor.SECONDARY.colorHex
        // A missing note is passed as an empty string, and every habit gets the same fixed
        // secondary color.
        val todo = Todo(
            parentGoalInfo = parentGoalInfo,
            routineType = RoutineType.DAYS,
            description = description,
            note = note.orEmpty(),
            intervalReminderTimes = reminderTimes,
            colorHexString = color,
        )
        // A null daysOfWeek leaves the routine's default, every day.
        return todo.addRoutine(
            Routine.DaysRoutine(
                todoId = todo.todoId,
                daysOfWeek = daysOfWeek ?: DayOfWeek.entries,
            )
        )
    }
}
