/*
 * Maps a daily status entity to its updatedAt timestamp, as a singleton function object.
 */
package com.calsazo.data.feature.goal.repository

import com.calsazo.data.feature.goal.local.DailyStatusEntity
import java.time.LocalDateTime

internal object DailyStatusUpdatedAtSelector : (DailyStatusEntity) -> LocalDateTime {
    override fun invoke(entity: DailyStatusEntity): LocalDateTime = entity.updatedAt
}
