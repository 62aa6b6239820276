package com.calsazo.data.feature.todo.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.calsazo.domain.feature.todo.model.TodoStatus
import com.calsazo.domain.global.util.DateUtil
import java.time.LocalDateTime

/**
 * PK = (date, parentTodoId).
 */
@Entity(
    tableName = "todo_status",
    primaryKeys = ["date", "parentTodoId"],
)
data class TodoStatusEntity(
    val date: String,           // "yyyy-MM-dd"
    val parentTodoId: String,
    val checkCount: Int,
    val isSkip: Boolean,
    val hasStreakContinued: Boolean,
    @ColumnInfo(defaultValue = "0")
    val hasStreakIncreased: Boolean,
    val offlineCreatedAt: String,
    val offlineUpdatedAt: String,
    val offlineDeletedAt: String?,
) {

    companion object {
        /**
         * If the date cannot be formatted, a DateParseException is thrown. If the created or
         * updated time cannot be formatted, the current time is used instead. offlineDeletedAt
         * stays null when the input is null, and it also becomes null when formatting it returns
         * null.
         */
        fun fromTodoStatus(status: TodoStatus): TodoStatusEntity {
            return TodoStatusEntity(
                date = DateUtil.formatDate("yyyy-MM-dd", status.date) ?: throw DateParseException(),
                parentTodoId = status.todoId,
                checkCount = status.checkCount,
                isSkip = status.isSkip,
                hasStreakContinued = status.hasStreakContinued,
                hasStreakIncreased = status.hasStreakIncreased,
                offlineCreatedAt = DateUtil.formatDateTime("yyyy-MM-dd HH:mm:ss", status.offlineCreatedAt) ?: DateUtil.nowFullDateTime(),
                offlineUpdatedAt = DateUtil.formatDateTime("yyyy-MM-dd HH:mm:ss", status.offlineUpdatedAt) ?: DateUtil.nowFullDateTime(),
                offlineDeletedAt = status.offlineDeletedAt?.let { DateUtil.formatDateTime("yyyy-MM-dd HH:mm:ss", it) },
            )
        }
    }

    /**
     * A date string that does not parse throws a DateParseException. Unparseable created or
     * updated text becomes LocalDateTime.now(), so a row read back and saved again can carry a
     * fresh timestamp. offlineDeletedAt, which may be null, goes directly to parseLocalDateTime,
     * and its result is used as is.
     */
    fun toTodoStatus(): TodoStatus {
        return TodoStatus(
            date = DateUtil.parseDate(date) ?: throw DateParseException(),
            todoId = parentTodoId,
            checkCount = checkCount,
            isSkip = isSkip,
            hasStreakContinued = hasStreakContinued,
            hasStreakIncreased = hasStreakIncreased,
            offlineCreatedAt = DateUtil.parseLocalDateTime(offlineCreatedAt) ?: LocalDateTime.now(),
            offlineUpdatedAt = DateUtil.parseLocalDateTime(offlineUpdatedAt) ?: LocalDateTime.now(),
            offlineDeletedAt = DateUtil.parseLocalDateTime(offlineDeletedAt),
        )
    }
}
