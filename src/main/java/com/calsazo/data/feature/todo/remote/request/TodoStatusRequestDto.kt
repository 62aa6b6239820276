package com.calsazo.data.feature.todo.remote.request

import com.calsazo.data.feature.todo.local.TodoStatusEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TodoStatusRequestDto(
    @Json(name = "date")
    val date: String,
    @Json(name = "todoId")
    val todoId: String,
    @Json(name = "checkCount")
    val checkCount: Int,
    @Json(name = "isSkip")
    val isSkip: Boolean,
    @Json(name = "hasStreakContinued")
    val hasStreakContinued: Boolean,
    @Json(name = "hasStreakIncreased")
    val hasStreakIncreased: Boolean,
    @Json(name = "offlineDeletedAt")
    val offlineDeletedAt: String?,
    @Json(name = "offlineCreatedAt")
    val offlineCreatedAt: String,
    @Json(name = "offlineUpdatedAt")
    val offlineUpdatedAt: String,
) {
    companion object {
        fun fromEntity(entity: TodoStatusEntity): TodoStatusRequestDto {
            return TodoStatusRequestDto(
                date = entity.date,
                todoId = entity.parentTodoId,
                checkCount = entity.checkCount,
                isSkip = entity.isSkip,
                hasStreakContinued = entity.hasStreakContinued,
                hasStreakIncreased = entity.hasStreakIncreased,
                offlineDeletedAt = entity.offlineDeletedAt,
                offlineCreatedAt = entity.offlineCreatedAt,
                offlineUpdatedAt = entity.offlineUpdatedAt
            )
        }
    }
}
