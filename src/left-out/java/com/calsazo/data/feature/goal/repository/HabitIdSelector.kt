/*
 * Maps a habit entity to its id, as a singleton function object.
 */
package com.calsazo.data.feature.goal.repository

import com.calsazo.data.feature.goal.local.HabitEntity

internal object HabitIdSelector : (HabitEntity) -> String {
    override fun invoke(entity: HabitEntity): String = entity.id
}
