/*
 * Declares local storage of discover entities: bulk insert, delete all, and reading non-deleted
 * items once or as a Flow.
 */
package com.calsazo.data.feature.discover.local

import kotlinx.coroutines.flow.Flow

interface DiscoverLocalDataSource {

    suspend fun insertAll(discoverItems: Array<DiscoverItemEntity>)

    fun selectNotDeletedFlow(): Flow<List<DiscoverItemEntity>>

    suspend fun selectNotDeleted(): List<DiscoverItemEntity>

    suspend fun deleteAll()
}
