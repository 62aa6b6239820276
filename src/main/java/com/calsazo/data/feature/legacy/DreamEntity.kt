/*
 * Holds one dream as a data class: its string id, nullable sequence numbers for discover, original
 * and parent feed links, colors and text, and accomplished, favorite, active, private and deleted
 * flags.
 */
package com.calsazo.data.feature.legacy

import com.calsazo.domain.feature.todo.enums.GoalOriginType

/**
 * Times are kept as strings, and only dueDate, reminderAt and accomplishedAt may be null.
 */
data class DreamEntity(
    val dreamId: String,
    val discoverDreamSeq: Long?,
    val originalFeedDreamSeq: Long?,
    val originalFeedSeq: Long?,
    val originalFeedUserSeq: Long?,
    val parentFeedDreamSeq: Long?,
    val parentFeedSeq: Long?,
    val parentFeedUserSeq: Long?,
    val originType: GoalOriginType,
    val textColor: String,
    val backgroundColor: String,
    val category: String,
    val description: String,
    val image: String,
    val encouragingMessage: String,
    val note: String,
    val dueDate: String?,
    val reminderAt: String?,
    val accomplishedAt: String?,
    val isAccomplished: Boolean,
    val isFavorite: Boolean,
    val isActive: Boolean,
    val isPrivate: Boolean,
    val isDeleted: Boolean,
    val offlineDeletedAt: String,
    val offlineCreatedAt: String,
    val offlineUpdatedAt: String,
    val priority: Int,
)
