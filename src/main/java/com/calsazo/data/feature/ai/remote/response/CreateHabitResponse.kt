package com.calsazo.data.feature.ai.remote.response

import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.global.model.DefaultColor
import com.calsazo.domain.global.util.DayOfWeekUtil.Companion.parseDayOfWeek

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateHabitResponse(
    @Json(name = "description") val description: String,
    @Json(name = "dayOfWeek") val dayOfWeek: String,
) {
    fun toTodo(): Todo {
        val todo = Todo(
            routineType = RoutineType.DAYS,
            colorHexString = DefaultColor.SECONDARY.colorHex,
            description = description,
        )
        // A blank dayOfWeek yields no days. Otherwise each comma piece goes untrimmed to
        // parseDayOfWeek, so text with three pieces gives three days.
        return todo.addRoutine(
            Routine.DaysRoutine(
                todoId = todo.todoId,
                daysOfWeek = if (dayOfWeek.isBlank()) emptyList() else dayOfWeek.split(",").map {
                    it.parseDayOfWeek()
                },
            )
        )
    }
}
