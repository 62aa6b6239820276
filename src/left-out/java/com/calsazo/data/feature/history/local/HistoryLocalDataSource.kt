/*
 * Declares the local reads and writes for history records: a streamed list of rows not marked
 * deleted, plus one-shot suspend queries and updates.
 */
package com.calsazo.data.feature.history.local

import kotlinx.coroutines.flow.Flow

interface HistoryLocalDataSource {

    suspend fun selectAll(): List<HistoryItemEntity>

    fun selectNotDeletedFlow(): Flow<List<HistoryItemEntity>>

    suspend fun selectNotDeleted(): List<HistoryItemEntity>

    suspend fun insertOrUpdateAll(histories: Array<HistoryItemEntity>)

    suspend fun update(historyItem: HistoryItemEntity)

    suspend fun deleteHistoryByIdItemLocal(idItemLocal: String)

    // Soft delete: marks the entry as deleted instead of removing it
    suspend fun delete(historyItem: HistoryItemEntity) {
        // Builds the flagged copy and passes it to update, so this deletion does only what update
        // does with the deleted field.
        update(historyItem.softDelete())
    }

    suspend fun selectByDate(date: String): List<HistoryItemEntity>
}
