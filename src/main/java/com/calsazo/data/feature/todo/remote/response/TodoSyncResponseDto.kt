package com.calsazo.data.feature.todo.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every list is nullable and has no default, so a key absent from the JSON leaves that list null
 * rather than empty.
 */
@JsonClass(generateAdapter = true)
data class TodoSyncResponseDto(
    @Json(name = "goals") val goals: List<GoalResponseDto>?,
    @Json(name = "todos") val todos: List<TodoResponseDto>?,
    @Json(name = "todoStatuses") val todoStatuses: List<TodoStatusResponseDto>?,
    @Json(name = "streakStatuses") val streakStatuses: List<StreakStatusResponseDto>?,
    @Json(name = "taskRoutines") val taskRoutines: List<TaskRoutineResponseDto>?,
    @Json(name = "daysRoutines") val daysRoutines: List<DaysRoutineResponseDto>?,
    @Json(name = "frequencyRoutines") val frequencyRoutines: List<FrequencyRoutineResponseDto>?,
)
