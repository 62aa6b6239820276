/*
 * Declares storage and sync for history items: observe them as a Flow, read, write and delete
 * them, and upload, download or restore them with Result outcomes.
 */
package com.calsazo.domain.feature.history.repository

import com.calsazo.domain.feature.history.model.Histories
import com.calsazo.domain.feature.history.model.HistoryItem
import com.calsazo.domain.feature.history.model.HistoryItems
import com.calsazo.domain.feature.manual.model.ManualItems
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

interface HistoryRepository {
    fun getHistoriesFlow(): Flow<Histories>
    suspend fun getHistories(): Histories
    suspend fun insertOrUpdateHistory(history: HistoryItem)
    suspend fun deleteHistory(history: HistoryItem)
    suspend fun deleteHistoryByIdItemLocal(idItemLocal: String)
    suspend fun getHistoriesByDate(date: String): Histories
    suspend fun uploadHistories(): Result<HistoryItems>
    suspend fun downloadHistories(): Result<HistoryItems>
    /**
     * Takes the manual-item download as a Deferred, so the caller can start that download
     * concurrently and pass in the pending result.
     */
    suspend fun restoreHistories(downloadManualItemsAsync: Deferred<Result<ManualItems>>): Result<HistoryItems>
}
