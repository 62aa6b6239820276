/*
 * Carries one day's streak status as JSON. The companion factory copies a local StreakStatusEntity
 * field by field and renames the entity's flags to the keys in the @Json annotations.
 * StreakStatusRequestDtoJsonAdapter in this package reads and writes those same keys.
 */
package com.calsazo.data.feature.todo.remote.request

import com.calsazo.data.feature.todo.local.StreakStatusEntity
import com.calsazo.domain.feature.todo.enums.StreakType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi resolves this class's adapter by the name
 * StreakStatusRequestDtoJsonAdapter. Renaming a class or changing a key here means changing the
 * adapter too.
 */
@JsonClass(generateAdapter = true)
data class StreakStatusRequestDto (
    @Json(name = "date") val date: String,
    @Json(name = "streakType") val streakType: StreakType,
    @Json(name = "hasStreakContinued") val hasStreakContinued: Boolean,
    @Json(name = "hasStreakIncreased") val hasStreakIncreased: Boolean,
    @Json(name = "hasActiveHabit") val hasActiveHabit: Boolean,

    @Json(name = "offlineDeletedAt") val offlineDeletedAt: String?,
    @Json(name = "offlineCreatedAt") val offlineCreatedAt: String,
    @Json(name = "offlineUpdatedAt") val offlineUpdatedAt: String,
    ) {
        companion object {
            /**
             * StreakType.valueOf needs entity.streakType to match a constant name exactly,
             * including case. Any other string throws IllegalArgumentException and no DTO is
             * built. The three flags are renamed: isThisDayContinue becomes hasStreakContinued,
             * isStreak becomes hasStreakIncreased and isActiveHabitExist becomes hasActiveHabit.
             */
            fun fromEntity(entity: StreakStatusEntity): StreakStatusRequestDto {
                return StreakStatusRequestDto(
                    date = entity.date,
                    streakType = StreakType.valueOf(entity.streakType),
                    hasStreakContinued = entity.isThisDayContinue,
                    hasStreakIncreased = entity.isStreak,
                    hasActiveHabit = entity.isActiveHabitExist,
                    offlineDeletedAt = entity.offlineDeletedAt,
                    offlineCreatedAt = entity.offlineCreatedAt,
                    offlineUpdatedAt = entity.offlineUpdatedAt
                )
            }
        }
    }
