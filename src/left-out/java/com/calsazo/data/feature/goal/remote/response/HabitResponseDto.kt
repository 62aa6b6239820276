/*
 * Carries one habit as the server sends it and maps it into the domain Habit. The mapping renames
 * fields, parses text dates, times and weekdays, and converts each daily status.
 */
package com.calsazo.data.feature.goal.remote.response

import com.calsazo.domain.feature.goal.model.DailyStatuses
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.domain.global.util.DayOfWeekUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class HabitResponseDto(
    @Json(name = "offlineHabitId") val offlineHabitId: String,
    @Json(name = "offlineDreamId") val offlineDreamId: String,
    @Json(name = "description") val description: String,
    @Json(name = "note") val note: String,
    @Json(name = "dayOfWeek") val dayOfWeek: String,
    @Json(name = "dueDate") val dueDate: String?,
    @Json(name = "reminderTime") val reminderTime: String?,
    @Json(name = "accomplishedAt") val accomplishedAt: String?,
    @Json(name = "isAccomplished") val isAccomplished: Boolean,
    @Json(name = "isActive") val isActive: Boolean,
    @Json(name = "ascOrder") val ascOrder: Int,
    @Json(name = "dailyStatuses") val dailyStatuses: List<DailyStatusResponseDto>,
    @Json(name = "offlineCreatedAt") val offlineCreatedAt: String?,
    @Json(name = "offlineUpdatedAt") val offlineUpdatedAt: String?
) {
    /**
     * Builds the Habit in one pass with no checks of its own. ascOrder becomes priority, note
     * becomes memo, and the offline IDs become localId and goalId.
     */
    fun toModel(): Habit {
        // Days split on commas with no trimming, so "a, b" hands " b" to DayOfWeekUtil.fromString,
        // and a blank string gives no days. When a timestamp converts to null, createdAt and
        // updatedAt fall back to LocalDateTime.now(), so mapping the same DTO twice can give
        // different values.
        return Habit(
            localId = offlineHabitId,
            goalId = offlineDreamId,
            description = description,
            memo = note,
            // Days are sent as a comma-separated string
            dayOfWeek = if (dayOfWeek.isBlank()) emptyList() else dayOfWeek.split(",").map { DayOfWeekUtil.fromString(it) },
            dueDate = DateUtil.toLocalDate(dueDate),
            time = DateUtil.toLocalTime(reminderTime),
            lastAccomplishedAt = DateUtil.toLocalDateTime(accomplishedAt),
            isAccomplished = isAccomplished,
            isActive = isActive,
            dailyStatuses = DailyStatuses(dailyStatuses.map { it.toDailyStatus() }),
            priority = ascOrder,
            createdAt = DateUtil.toLocalDateTime(offlineCreatedAt) ?: LocalDateTime.now(),
            updatedAt = DateUtil.toLocalDateTime(offlineUpdatedAt) ?: LocalDateTime.now()
        )
    }
}
