package com.calsazo.data.feature.ai.remote.response

import com.calsazo.domain.feature.ai.model.AiGoalResult
import com.calsazo.domain.feature.todo.model.Todos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateGoalResponse(
    @Json(name = "habits") val habits: List<CreateHabitResponse>,
    @Json(name = "tasks") val tasks: List<CreateTaskResponse>,
    @Json(name = "note") val note: String,
    @Json(name = "message") val message: String,
) {
    fun toAiGoalResult(): AiGoalResult {
        val habits = Todos(todos = this.habits.map { it.toTodo() })
        val tasks = Todos(todos = this.tasks.map { it.toTodo() })
        val note = this.note
        val message = this.message
        return AiGoalResult(
            habits = habits,
            tasks = tasks,
            note = note,
            message = message,
        )
    }
}
