/*
 * Holds one habit, linked to its parent dream by parentDreamId, with status flags, priority and
 * string timestamps.
 */
package com.calsazo.data.feature.legacy

/**
 * dayOfWeek is one string; dueDate, reminderTime and accomplishedAt may be null.
 */
data class HabitEntity(
    val habitId: String,
    val parentDreamId: String,
    val category: String,
    val description: String,
    val note: String,
    val dayOfWeek: String,
    val dueDate: String?,
    val reminderTime: String?,
    val accomplishedAt: String?,
    val isAccomplished: Boolean,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val offlineDeletedAt: String,
    val offlineCreatedAt: String,
    val offlineUpdatedAt: String,
    val priority: Int,
)
