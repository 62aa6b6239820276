package com.calsazo.data.feature.todo.remote.request

import com.calsazo.data.feature.todo.local.TodoEntity
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TodoRequestDto(
    @Json(name = "todoId") val todoId: String,
    @Json(name = "goalId") val goalId: String?,
    @Json(name = "ascOrder") val ascOrder: Int,
    @Json(name = "ascOrderInGoal") val ascOrderInGoal: Int,
    @Json(name = "routineType") val routineType: RoutineType,
    @Json(name = "description") val description: String,
    @Json(name = "note") val note: String,
    @Json(name = "habitReminderTimes") val habitReminderTimes: List<String>?,
    @Json(name = "taskReminderAt") val taskReminderAt: String?,
    @Json(name = "completionEndDate") val completionEndDate: String?,
    @Json(name = "color") val color: String?,
    @Json(name = "accomplishedAt") val accomplishedAt: String?,
    @Json(name = "offlineDeletedAt") val offlineDeletedAt: String?,
    @Json(name = "offlineCreatedAt") val offlineCreatedAt: String,
    @Json(name = "offlineUpdatedAt") val offlineUpdatedAt: String,
) {

    companion object {
        /**
         * Copies each entity column across, renaming parentGoalId to goalId, intervalReminderTimes
         * to habitReminderTimes and oneTimeReminderAt to taskReminderAt. RoutineType.valueOf needs
         * the stored text to match a constant name exactly, or it throws IllegalArgumentException.
         * The reminder column is one comma-joined string: "a,,b" splits to ["a", "", "b"] and the
         * blank filter leaves ["a", "b"]. An empty column yields an empty list, never null.
         */
        fun fromEntity(entity: TodoEntity): TodoRequestDto {
            return TodoRequestDto(
                todoId = entity.todoId,
                ascOrder = entity.ascOrder,
                ascOrderInGoal = entity.ascOrderInGoal,
                routineType = RoutineType.valueOf(entity.routineType),
                description = entity.description,
                note = entity.note,
                accomplishedAt = entity.accomplishedAt,
                goalId = entity.parentGoalId,
                habitReminderTimes = entity.intervalReminderTimes.split(",").filter { it.isNotBlank() },
                taskReminderAt = entity.oneTimeReminderAt,
                completionEndDate = entity.completionEndDate,
                color = entity.color,
                offlineDeletedAt = entity.offlineDeletedAt,
                offlineCreatedAt = entity.offlineCreatedAt,
                offlineUpdatedAt = entity.offlineUpdatedAt,
            )
        }
    }
}
