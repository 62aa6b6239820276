/*
 * Maps a task entity to its updatedAt timestamp, as a singleton function object.
 */
package com.calsazo.data.feature.goal.repository

import com.calsazo.data.feature.goal.local.TaskEntity
import java.time.LocalDateTime

internal object TaskUpdatedAtSelector : (TaskEntity) -> LocalDateTime {
    override fun invoke(entity: TaskEntity): LocalDateTime = entity.updatedAt
}
