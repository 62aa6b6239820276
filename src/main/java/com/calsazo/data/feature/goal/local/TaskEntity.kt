/*
 * Converts tasks between the domain Task model and a flat record that stores dates and times as
 * formatted strings. fromTask formats each date field and fills in defaults for missing offline
 * timestamps. toTask parses the strings back. It needs the parent dream description from the
 * caller, because the record keeps only the parent's id.
 */
package com.calsazo.data.feature.goal.local

import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.global.util.DateUtil
import java.time.LocalDateTime

/**
 * The due date uses the yyyy-MM-dd pattern and the other times use yyyy-MM-dd HH:mm:ss. The three
 * offline timestamps are non-null, while the due date, reminder time and accomplished time may be
 * null.
 */
data class TaskEntity(
    val taskId: String,
    val parentDreamId: String,
    val category: String,
    val description: String,
    val note: String,
    val dueDate: String?,
    val reminderAt: String?,
    val accomplishedAt: String?,
    val isAccomplished: Boolean,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val offlineDeletedAt: String,
    val offlineCreatedAt: String,
    val offlineUpdatedAt: String,
    val priority: Int,
) {
    companion object {
        /**
         * A missing offline deletion time becomes an empty string. Missing creation or update
         * times become the current time, so a record built here always carries both.
         */
        fun fromTask(task: Task): TaskEntity {
            return TaskEntity(
                taskId = task.taskId,
                parentDreamId = task.parentDreamId,
                category = task.category,
                description = task.description,
                note = task.note,
                dueDate = DateUtil.formatDate(task.dueDate, "yyyy-MM-dd"),
                reminderAt = DateUtil.formatDateTime(task.reminderAt, "yyyy-MM-dd HH:mm:ss"),
                accomplishedAt = DateUtil.formatDateTime(task.accomplishedAt, "yyyy-MM-dd HH:mm:ss"),
                isAccomplished = task.isAccomplished,
                isActive = task.isActive,
                isDeleted = task.isDeleted,
                offlineDeletedAt = DateUtil.formatDateTime(task.offlineDeletedAt, "yyyy-MM-dd HH:mm:ss") ?: "",
                offlineCreatedAt = DateUtil.formatDateTime(task.offlineCreatedAt, "yyyy-MM-dd HH:mm:ss")
                    ?: DateUtil.nowFullDateTime(),
                offlineUpdatedAt = DateUtil.formatDateTime(task.offlineUpdatedAt, "yyyy-MM-dd HH:mm:ss")
                    ?: DateUtil.nowFullDateTime(),
                priority = task.priority,
            )
        }
    }

    /**
     * Returns null when parsing the stored update string yields null.
     */
    fun offlineUpdatedDateTime(): LocalDateTime? =
        DateUtil.parseDateTime(offlineUpdatedAt)

    /**
     * Creation and update times fall back to the current time when parsing yields null. The
     * deletion time has no fallback and may stay null.
     */
    fun toTask(parentDreamDescription: String): Task {
        return Task(
            taskId = taskId,
            parentDreamId = parentDreamId,
            parentDreamDescription = parentDreamDescription,
            category = category,
            description = description,
            note = note,
            dueDate = DateUtil.parseDate(dueDate),
            reminderAt = DateUtil.parseDateTime(reminderAt),
            accomplishedAt = DateUtil.parseDateTime(accomplishedAt),
            isAccomplished = isAccomplished,
            isActive = isActive,
            isDeleted = isDeleted,
            offlineDeletedAt = DateUtil.parseDateTime(offlineDeletedAt),
            offlineCreatedAt = DateUtil.parseDateTime(offlineCreatedAt) ?: LocalDateTime.now(),
            offlineUpdatedAt = DateUtil.parseDateTime(offlineUpdatedAt) ?: LocalDateTime.now(),
            priority = priority,
        )
    }
}
