package com.calsazo.data.feature.ai.remote.response

import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.global.model.DefaultColor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.LocalDate
import java.time.temporal.ChronoUnit

@JsonClass(generateAdapter = true)
data class CreateTaskResponse(
    @Json(name = "description") val description: String,
    @Json(name = "dueOffset") val dueOffset: Long,
) {
    /**
     * The due date counts from the device's current date when toTodo runs. An offset of 3 gives
     * the day three days ahead, 0 gives today, and a negative offset gives a past day.
     */
    fun toTodo(): Todo {
        val todo = Todo(
            colorHexString = DefaultColor.SECONDARY.colorHex,
            description = description,
        )
        return todo.addRoutine(
            Routine.TaskRoutine(
                todoId = todo.todoId,
                date = LocalDate.now().plus(dueOffset, ChronoUnit.DAYS),
            )
        )
    }
}
