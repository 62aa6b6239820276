package com.calsazo.data.feature.todo.remote.response

import com.calsazo.data.feature.todo.local.RoutineEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskRoutineResponseDto(
    @Json(name = "routineId") val routineId: String,
    @Json(name = "todoId") val todoId: String,
    @Json(name = "date") val date: String?,
    @Json(name = "offlineDeletedAt") val offlineDeletedAt: String?,
    @Json(name = "offlineCreatedAt") val offlineCreatedAt: String,
    @Json(name = "offlineUpdatedAt") val offlineUpdatedAt: String,
) {
    /**
     * Stores a task routine as a local row. routineType is always "TASK", and the start, end,
     * days and frequency fields are null because this response carries none of them.
     */
    fun toRoutineEntity(): RoutineEntity {
        return RoutineEntity(
            routineId = routineId,
            parentTodoId = todoId,
            routineType = "TASK",
            date = date,
            startDate = null,
            endDate = null,
            daysOfWeek = null,
            frequencyPerDay = null,
            frequencyPerWeek = null,
            offlineCreatedAt = offlineCreatedAt,
            offlineDeletedAt = offlineDeletedAt,
            offlineUpdatedAt = offlineUpdatedAt
        )
    }
}
