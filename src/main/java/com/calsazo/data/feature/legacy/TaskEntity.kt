/*
 * Holds one task, linked to its parent dream by parentDreamId, with status flags, priority and
 * string timestamps.
 */
package com.calsazo.data.feature.legacy

/**
 * Only dueDate, reminderAt and accomplishedAt are nullable.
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
)
