/*
 * Maps a habit entity to its updatedAt timestamp, as a singleton function object.
 */
package com.calsazo.data.feature.goal.repository

import com.calsazo.data.feature.goal.local.HabitEntity
import java.time.LocalDateTime

internal object HabitUpdatedAtSelector : (HabitEntity) -> LocalDateTime {
    override fun invoke(entity: HabitEntity): LocalDateTime = entity.updatedAt
}
