/*
 * Carries one streak status as Moshi reads it from the server, parsed by
 * StreakStatusResponseDtoJsonAdapter. toEntity then copies it into a StreakStatusEntity for local
 * storage. The offline timestamps stay strings throughout, and offlineDeletedAt is the only field
 * that may be null.
 */
package com.calsazo.data.feature.todo.remote.response

import com.calsazo.data.feature.todo.local.StreakStatusEntity
import com.calsazo.domain.feature.todo.enums.StreakType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreakStatusResponseDto(
    @Json(name = "date") val date: String,
    @Json(name = "streakType") val streakType: StreakType,
    @Json(name = "hasStreakContinued") val hasStreakContinued: Boolean,
    @Json(name = "hasStreakIncreased") val hasStreakIncreased: Boolean,
    @Json(name = "hasActiveHabit") val hasActiveHabit: Boolean,
    @Json(name = "offlineDeletedAt") val offlineDeletedAt: String?,
    @Json(name = "offlineCreatedAt") val offlineCreatedAt: String,
    @Json(name = "offlineUpdatedAt") val offlineUpdatedAt: String,
) {
    /**
     * The wire keys map back onto the entity as StreakStatusRequestDto maps them out:
     * hasStreakContinued is isThisDayContinue, hasStreakIncreased is isStreak and hasActiveHabit
     * is isActiveHabitExist.
     */
    fun toEntity(): StreakStatusEntity {
        // streakType is stored as its enum constant's name. offlineDeletedAt passes through as is,
        // so a null stays null in the entity.
        return StreakStatusEntity(
            date = date,
            streakType = streakType.name,
            isActiveHabitExist = hasActiveHabit,
            isThisDayContinue = hasStreakContinued,
            isStreak = hasStreakIncreased,
            offlineDeletedAt = offlineDeletedAt,
            offlineCreatedAt = offlineCreatedAt,
            offlineUpdatedAt = offlineUpdatedAt,
        )
    }
}
