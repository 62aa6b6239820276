/*
 * Connects the domain HistoryRepository to a local and a remote history source. Reads and
 * single-item edits go straight to the local source, and getHistoriesFlow turns each emitted local
 * list into Histories. Download and restore fetch remote histories, drop deleted ones, reconcile
 * them with manual items through syncIdItemLocal and store them locally. Upload re-syncs and
 * re-saves local histories, then applies syncIdItemRemote and sends them with the signed-in user's
 * id. These three return any thrown failure as a failed Result.
 */
package com.calsazo.data.feature.history.repository

import com.calsazo.data.feature.auth.exception.UnauthorizedException
import com.calsazo.data.feature.auth.local.AuthLocalDataSource
import com.calsazo.data.feature.history.local.HistoryItemEntity
import com.calsazo.data.feature.history.local.HistoryLocalDataSource
import com.calsazo.data.feature.history.remote.HistoryRemoteDataSource
import com.calsazo.data.feature.history.remote.HistoryRequestDto
import com.calsazo.data.feature.manual.local.ManualLocalDataSource
import com.calsazo.domain.feature.history.model.Histories
import com.calsazo.domain.feature.history.model.HistoryItem
import com.calsazo.domain.feature.history.model.HistoryItems
import com.calsazo.domain.feature.history.repository.HistoryRepository
import com.calsazo.domain.feature.manual.model.ManualItems

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HistoryRepositoryImpl @Inject constructor(
    private val manualLocalDataSource: ManualLocalDataSource,
    private val historyLocalDataSource: HistoryLocalDataSource,
    private val historyRemoteDataSource: HistoryRemoteDataSource,
    private val authLocalDataSource: AuthLocalDataSource,
) : HistoryRepository {

    /**
     * Uses selectAll, so deleted rows are included too, and writes the reconciled items back
     * before returning them, so the stored rows match what uploadHistories sends.
     */
    private suspend fun getLocalHistories(): HistoryItems =
        HistoryItems(
            historyLocalDataSource.selectAll()
                .map { it.toModel() }
        ).syncIdItemLocal(getLocalManualItems())
            .also { historyLocalDataSource.insertOrUpdateAll(*it.toEntity()) }

    private suspend fun getLocalManualItems(): ManualItems =
        ManualItems(manualLocalDataSource.selectAll().map { it.toModel() })

    /**
     * Takes the user of the first auth row; no row or a null user throws UnauthorizedException,
     * which uploadHistories turns into a failed Result.
     */
    private suspend fun getUserId(): Long =
        authLocalDataSource.selectAll().firstOrNull()?.user?.id ?: throw UnauthorizedException()

    override suspend fun getHistories(): Histories =
        Histories(historyLocalDataSource.selectNotDeleted().map { it.toModel() })

    override fun getHistoriesFlow(): Flow<Histories> =
        historyLocalDataSource.selectNotDeletedFlow().map { list ->
            Histories(list.map { it.toModel() })
        }

    override suspend fun getHistoriesByDate(date: String): Histories =
        Histories(historyLocalDataSource.selectByDate(date).map { it.toModel() })

    override suspend fun insertOrUpdateHistory(history: HistoryItem) =
        historyLocalDataSource.insertOrUpdateAll(HistoryItemEntity.from(history))

    override suspend fun deleteHistory(history: HistoryItem) =
        historyLocalDataSource.delete(HistoryItemEntity.from(history))

    override suspend fun deleteHistoryByIdItemLocal(idItemLocal: String) =
        historyLocalDataSource.deleteHistoryByIdItemLocal(idItemLocal)

    override suspend fun downloadHistories(): Result<HistoryItems> = runCatching {
        val manualItems = getLocalManualItems()
        // Deleted remote entries are filtered out here, so this call leaves any local rows for
        // them unchanged.
        val remoteHistories = historyRemoteDataSource.fetchHistories()
            .map { it.toModel() }
            .filterNot { it.deleted }
        HistoryItems(remoteHistories)
            .syncIdItemLocal(manualItems)
            .also { historyLocalDataSource.insertOrUpdateAll(*it.toEntity()) }
    }

    override suspend fun uploadHistories(): Result<HistoryItems> = runCatching {
        // The user id is resolved before any local write, so a missing login fails without
        // touching storage.
        val userId = getUserId()
        val localHistories = getLocalHistories()
        // With no local histories the upload request is skipped and the empty result is returned.
        if (localHistories.isEmpty()) {
            return@runCatching localHistories
        }

        val historiesSyncedItemRemote = localHistories
            .syncIdItemRemote(getLocalManualItems())
        historyRemoteDataSource.uploadHistories(
            historiesSyncedItemRemote
                .map { HistoryRequestDto.of(it, userId) }
        )
        historiesSyncedItemRemote
    }

    override suspend fun restoreHistories(
        downloadManualItemsAsync: Deferred<Result<ManualItems>>,
    ): Result<HistoryItems> = runCatching {
        // The remote fetch starts before awaiting the caller's manual-items download, so both can
        // be in flight at once.
        val remoteHistories = historyRemoteDataSource.fetchHistories()
            .map { it.toModel() }
            .filterNot { it.deleted }
            .let { HistoryItems(it) }
        // A failed manual download is rethrown by getOrThrow and becomes this call's failure, so
        // nothing is written locally.
        val manualItems = downloadManualItemsAsync.await().getOrThrow()
        val historiesSyncedItemLocal =
            remoteHistories.syncIdItemLocal(manualItems)
        historyLocalDataSource.insertOrUpdateAll(
            *historiesSyncedItemLocal.toEntity()
        )
        historiesSyncedItemLocal
    }

    /**
     * Returns an array so it can be spread into the vararg insertOrUpdateAll.
     */
    private fun HistoryItems.toEntity(): Array<HistoryItemEntity> =
        map { HistoryItemEntity.from(it) }.toTypedArray()
}
