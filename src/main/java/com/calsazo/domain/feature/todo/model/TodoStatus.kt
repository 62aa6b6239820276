package com.calsazo.domain.feature.todo.model

import java.io.Serializable
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Creation and update times default to the clock at construction, and copy() keeps the existing
 * values unless new ones are passed.
 */
data class TodoStatus(
    val date: LocalDate,
    val todoId: String,
    val checkCount: Int = 0,
    val isSkip: Boolean = false,
    val hasStreakContinued: Boolean = false,
    val hasStreakIncreased: Boolean = false,
    val offlineCreatedAt: LocalDateTime = LocalDateTime.now(),
    val offlineUpdatedAt: LocalDateTime = LocalDateTime.now(),
    val offlineDeletedAt: LocalDateTime? = null
) : Serializable {
    val isOfflineDeleted: Boolean
        get() = offlineDeletedAt != null
}
