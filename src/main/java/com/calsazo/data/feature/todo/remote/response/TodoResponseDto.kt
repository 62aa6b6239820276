package com.calsazo.data.feature.todo.remote.response

import com.calsazo.data.feature.todo.local.TodoEntity
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.global.model.DefaultColor
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TodoResponseDto(
    @Json(name = "todoId") val todoId: String,
    @Json(name = "goalId") val goalId: String?,
    @Json(name = "ascOrder") val ascOrder: Int,
    @Json(name = "ascOrderInGoal") val ascOrderInGoal: Int?,
    @Json(name = "routineType") val routineType: RoutineType,
    @Json(name = "description") val description: String,
    @Json(name = "note") val note: String,
    @Json(name = "accomplishedAt") val accomplishedAt: String?,
    @Json(name = "habitReminderTimes") val habitReminderTimes: List<String>?,
    @Json(name = "taskReminderAt") val taskReminderAt: String?,
    @Json(name = "completionEndDate") val completionEndDate: String?,
    @Json(name = "color") val color: String?,
    @Json(name = "offlineDeletedAt") val offlineDeletedAt: String?,
    @Json(name = "offlineCreatedAt") val offlineCreatedAt: String,
    @Json(name = "offlineUpdatedAt") val offlineUpdatedAt: String
) {
    /**
     * The goalId argument, not the goalId property, becomes parentGoalId, and the routine type is
     * stored by its enum name. A missing ascOrderInGoal becomes 0. Habit reminder times are joined
     * with commas, so ["08:00", "20:00"] becomes "08:00,20:00" and null becomes an empty string.
     */
    fun toModel(goalId: String): TodoEntity {
        return TodoEntity(
            todoId = todoId,
            parentGoalId = goalId,
            routineType = routineType.name,
            ascOrder = ascOrder,
            ascOrderInGoal = ascOrderInGoal ?: 0,
            description = description,
            completionEndDate = completionEndDate,
            note = note,
            color = color ?: when (routineType) {
                RoutineType.TASK -> DefaultColor.TERTIARY.colorHex
                RoutineType.DAYS, RoutineType.FREQUENCY -> DefaultColor.SECONDARY.colorHex
            },
            intervalReminderTimes = habitReminderTimes?.joinToString(",") { it } ?: "",
            oneTimeReminderAt = taskReminderAt,
            accomplishedAt = accomplishedAt,
            offlineCreatedAt = offlineCreatedAt,
            offlineDeletedAt = offlineDeletedAt,
            offlineUpdatedAt = offlineUpdatedAt
        )
    }
}
