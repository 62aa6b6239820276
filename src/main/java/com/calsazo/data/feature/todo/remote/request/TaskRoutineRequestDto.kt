package com.calsazo.data.feature.todo.remote.request

import com.calsazo.data.feature.todo.local.RoutineEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds this class's adapter by the name TaskRoutineRequestDtoJsonAdapter, so keys here and
 * in that adapter must match.
 */
@JsonClass(generateAdapter = true)
data class TaskRoutineRequestDto (
    @Json(name = "routineId") val routineId: String,
    @Json(name = "todoId") val todoId: String,
    @Json(name = "date") val date: String?,
    @Json(name = "offlineDeletedAt") val offlineDeletedAt: String?,
    @Json(name = "offlineCreatedAt") val offlineCreatedAt: String,
    @Json(name = "offlineUpdatedAt") val offlineUpdatedAt: String
    ) {
        companion object {
            fun fromEntity(entity: RoutineEntity): TaskRoutineRequestDto {
                return TaskRoutineRequestDto(
                    routineId = entity.routineId,
                    todoId = entity.parentTodoId,
                    date = entity.date,
                    offlineDeletedAt = entity.offlineDeletedAt,
                    offlineCreatedAt = entity.offlineCreatedAt,
                    offlineUpdatedAt = entity.offlineUpdatedAt
                )
            }
        }
    }
