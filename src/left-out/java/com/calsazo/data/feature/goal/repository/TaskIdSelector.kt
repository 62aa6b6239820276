package com.calsazo.data.feature.goal.repository

import com.calsazo.data.feature.goal.local.TaskEntity

/**
 * Maps a task entity to its id, as a singleton function object.
 */
internal object TaskIdSelector : (TaskEntity) -> String {
    override fun invoke(entity: TaskEntity): String = entity.id
}
