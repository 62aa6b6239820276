/*
 * Maps a dream entity to its updatedAt timestamp, as a singleton function object.
 */
package com.calsazo.data.feature.goal.repository

import com.calsazo.data.feature.goal.local.DreamEntity
import java.time.LocalDateTime

internal object DreamUpdatedAtSelector : (DreamEntity) -> LocalDateTime {
    override fun invoke(entity: DreamEntity): LocalDateTime = entity.updatedAt
}
