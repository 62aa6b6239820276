package com.calsazo.data.feature.todo.remote.response

import com.calsazo.data.feature.todo.local.TodoStatusEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TodoStatusResponseDto(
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
    /**
     * Copies every field unchanged into the local entity. A null offlineDeletedAt stays null, and
     * date and the offline timestamps remain the server's strings, with no parsing.
     */
    fun toEntity(): TodoStatusEntity {
        return TodoStatusEntity(
            date = date,
            parentTodoId = todoId,
            checkCount = checkCount,
            isSkip = isSkip,
            hasStreakContinued = hasStreakContinued,
            hasStreakIncreased = hasStreakIncreased,
            offlineCreatedAt = offlineCreatedAt,
            offlineUpdatedAt = offlineUpdatedAt,
            offlineDeletedAt = offlineDeletedAt,
        )
    }

}
