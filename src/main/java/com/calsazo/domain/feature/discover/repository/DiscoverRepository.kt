package com.calsazo.domain.feature.discover.repository

import com.calsazo.domain.feature.discover.model.CuratedItem
import com.calsazo.domain.feature.discover.model.DiscoverGoal
import kotlinx.coroutines.flow.Flow

interface DiscoverRepository {
    suspend fun getCuratedItems(): Result<List<CuratedItem>>

    /**
     * The dreams as stored on the device first, then the server's when its version is newer.
     */
    fun getDiscoverFlow(): Flow<DiscoverGoal>
}
