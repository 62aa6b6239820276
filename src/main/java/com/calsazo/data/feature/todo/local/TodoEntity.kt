package com.calsazo.data.feature.todo.local

import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.global.util.DateUtil

data class TodoEntity(
    val todoId: String,
    val parentGoalId: String,
    val routineType: String,
    val ascOrder: Int,
    val ascOrderInGoal: Int,
    val description: String,
    val completionEndDate: String?,
    val note: String,
    val color: String,
    val intervalReminderTimes: String,
    val oneTimeReminderAt: String?,
    val accomplishedAt: String?,
    val offlineCreatedAt: String,
    val offlineDeletedAt: String?,
    val offlineUpdatedAt: String,
) {
    companion object {

        fun fromTodo(
            todo: Todo
        ): TodoEntity {
            val todoId = todo.todoId
            val routineType = todo.routineType.name
            val parentGoalId = todo.parentGoalInfo?.parentGoalId ?: throw IllegalArgumentException()
            val ascOrder = todo.ascOrder
            val ascOrderInGoal = todo.ascOrderInGoal
            val description = todo.description
            val note = todo.note
            // Each time is formatted as HH:mm, and times that fail or come out empty are dropped.
            // The rest are joined by commas, so 9:00 and 18:30 give "09:00,18:30", and an empty
            // list gives an empty string.
            val intervalReminderTimes = todo.intervalReminderTimes
                .mapNotNull { DateUtil.formatTime(it, "HH:mm") }
                .filter { it.isNotEmpty() }
                .joinToString(",")
            val color = todo.colorHexString
            // Formatted without a null guard, so whatever formatDateTime returns, null included,
            // is stored as is.
            val oneTimeReminderAt =
                DateUtil.formatDateTime("yyyy-MM-dd HH:mm:ss", todo.oneTimeReminderAt)
            val accomplishedAt =
                todo.accomplishedAt?.let {
                    DateUtil.formatDateTime(
                        "yyyy-MM-dd HH:mm:ss",
                        it
                    )
                }
            val completionEndDate =
                todo.completionEndDate?.let { DateUtil.formatDate("yyyy-MM-dd", it) }
            // Created and updated stamps are non-null in the entity, so a failed format falls back
            // to the current time.
            val offlineCreatedAt =
                DateUtil.formatDateTime("yyyy-MM-dd HH:mm:ss", todo.offlineCreatedAt)
                    ?: DateUtil.nowFullDateTime()
            val offlineDeletedAt =
                todo.offlineDeletedAt?.let {
                    DateUtil.formatDateTime(
                        "yyyy-MM-dd HH:mm:ss",
                        it
                    )
                }
            val offlineUpdatedAt =
                DateUtil.formatDateTime("yyyy-MM-dd HH:mm:ss", todo.offlineUpdatedAt)
                    ?: DateUtil.nowFullDateTime()

            return TodoEntity(
                todoId = todoId,
                routineType = routineType,
                parentGoalId = parentGoalId,
                ascOrder = ascOrder,
                ascOrderInGoal = ascOrderInGoal,
                description = description,
                note = note,
                intervalReminderTimes = intervalReminderTimes,
                color = color,
                oneTimeReminderAt = oneTimeReminderAt,
                accomplishedAt = accomplishedAt,
                completionEndDate = completionEndDate,
                offlineCreatedAt = offlineCreatedAt,
                offlineDeletedAt = offlineDeletedAt,
                offlineUpdatedAt = offlineUpdatedAt
            )
        }
    }
}
