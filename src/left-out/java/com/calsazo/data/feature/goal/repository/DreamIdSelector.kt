/*
 * Maps a dream entity to its id, as a singleton function object.
 */
package com.calsazo.data.feature.goal.repository

import com.calsazo.data.feature.goal.local.DreamEntity

internal object DreamIdSelector : (DreamEntity) -> String {
    override fun invoke(entity: DreamEntity): String = entity.id
}
