/*
 * Holds one day's habit streak state: whether that day and its neighbours continue a streak, its
 * type, and its offline timestamps.
 */
package com.calsazo.domain.feature.todo.model

import com.calsazo.domain.feature.todo.enums.StreakType
import java.io.Serializable
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Date and timestamp defaults read the clock at each construction.
 */
data class StreakStatus(
    val date: LocalDate = LocalDate.now(),
    val isActiveHabitExist: Boolean = false,
    val isPreviousDayContinue: Boolean? = null,
    val isThisDayContinue: Boolean = false,
    val isNextDayContinue: Boolean? = null,
    val isStreak: Boolean = false,
    val streakType: StreakType = StreakType.NORMAL,
    val offlineCreatedAt: LocalDateTime = LocalDateTime.now(),
    val offlineUpdatedAt: LocalDateTime = LocalDateTime.now(),
    val offlineDeletedAt: LocalDateTime? = null,
    /** Worked out while streaks are computed; not stored. */
    val thisDayCompleted: Boolean = false,
    val thisDayDeleted: Boolean = false,
    val isSkip: Boolean = false,
) : Serializable {
    /**
     * Copies with only the date changed; the offline timestamps stay as they were.
     */
    fun withDate(date: LocalDate): StreakStatus = copy(date = date)
}
