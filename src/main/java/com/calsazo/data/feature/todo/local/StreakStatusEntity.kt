/*
 * Holds one day's streak record as plain strings and flags, and turns it into the domain
 * StreakStatus through toStreakStatus, parsing each text date and the streak type name.
 */
package com.calsazo.data.feature.todo.local

import com.calsazo.domain.feature.todo.enums.StreakType
import com.calsazo.domain.feature.todo.model.StreakStatus
import com.calsazo.domain.global.util.DateUtil
import java.time.LocalDateTime

data class StreakStatusEntity(
    val date: String,
    val streakType: String,
    val isActiveHabitExist: Boolean,
    val isThisDayContinue: Boolean,
    val isStreak: Boolean,
    val offlineDeletedAt: String?,
    val offlineCreatedAt: String,
    val offlineUpdatedAt: String,
) {
    companion object


    fun toStreakStatus(): StreakStatus {
        // A bad date throws DateParseException and an unknown type name makes valueOf throw, while
        // unparseable created and updated stamps fall back to now and a deletion stamp may end up
        // null.
        return StreakStatus(
            date = DateUtil.parseDate(date) ?: throw DateParseException(),
            isActiveHabitExist = isActiveHabitExist,
            isThisDayContinue = isThisDayContinue,
            isStreak = isStreak,
            streakType = StreakType.valueOf(streakType),
            offlineCreatedAt = DateUtil.parseLocalDateTime(offlineCreatedAt) ?: LocalDateTime.now(),
            offlineUpdatedAt = DateUtil.parseLocalDateTime(offlineUpdatedAt) ?: LocalDateTime.now(),
            offlineDeletedAt = offlineDeletedAt?.let {
                DateUtil.parseLocalDateTime(it)
            }
        )
    }
}
