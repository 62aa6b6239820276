/*
 * Maps a daily status entity to its id, as a singleton function object.
 */
package com.calsazo.data.feature.goal.repository

import com.calsazo.data.feature.goal.local.DailyStatusEntity

internal object DailyStatusIdSelector : (DailyStatusEntity) -> String {
    override fun invoke(entity: DailyStatusEntity): String = entity.id
}
