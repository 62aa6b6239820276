/*
 * Keeps manual items (dreams and their captions) in a local store in step with a remote service.
 * Uploads send local entities tagged with the signed-in user's id, and downloads write remote
 * items into the local store. Downloads of full items also attach reminder times from the reminder
 * repository, keyed by local id. All dream reads come from the local store, either as one-off
 * lists or as flows, and dream edits are passed straight to the local data source.
 */
package com.calsazo.data.feature.manual.repository

import com.calsazo.data.feature.auth.exception.UnauthorizedException
import com.calsazo.data.feature.auth.local.AuthLocalDataSource
import com.calsazo.data.feature.manual.local.ManualItemEntity
import com.calsazo.data.feature.manual.local.ManualLocalDataSource
import com.calsazo.data.feature.manual.remote.ManualRemoteDataSource
import com.calsazo.data.feature.manual.remote.ManualRequestDto
import com.calsazo.data.feature.reminder.repository.ReminderRepositoryImpl
import com.calsazo.domain.feature.manual.model.ManualDream
import com.calsazo.domain.feature.manual.model.ManualDreams
import com.calsazo.domain.feature.manual.model.ManualItem
import com.calsazo.domain.feature.manual.model.ManualItems
import com.calsazo.domain.feature.manual.repository.ManualRepository
import com.calsazo.domain.global.model.ItemType

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ManualRepositoryImpl @Inject constructor(
    private val manualLocalDataSource: ManualLocalDataSource,
    private val manualRemoteDataSource: ManualRemoteDataSource,
    private val authLocalDataSource: AuthLocalDataSource,
    private val reminderRepositoryImpl: ReminderRepositoryImpl,
): ManualRepository {

    /**
     * Uses the first stored authentication only. It throws UnauthorizedException when there is no
     * authentication, no user or no user id.
     */
    private suspend fun getUserId(): Long {
        val authentication = authLocalDataSource.selectAll().firstOrNull()
        authentication?.user?.id?.let { userId ->
            return userId
        } ?: throw UnauthorizedException()
    }

    private suspend fun fetchRemoteItems(): ManualItems {
        return ManualItems(
            manualRemoteDataSource.fetchItems().map { it.toModel() }
        )
    }

    /**
     * Fetches every remote item and keeps only those whose type matches DREAM, so it costs a full
     * fetch.
     */
    private suspend fun fetchRemoteDreams(): ManualItems {
        val remoteItems = fetchRemoteItems()
        val remoteDreams =
            remoteItems.filter { manualItem -> ItemType.DREAM.match(manualItem.type) }
        return ManualItems(remoteDreams)
    }

    /**
     * Rebalances priorities across all local items, not only dreams, and writes every item back.
     */
    override suspend fun reBalanceDreamPriority() {
        val localItems = getLocalManualItems().reBalanceDreamPriority()
        manualLocalDataSource.insertOrUpdateAll(*localItems.toEntity())
    }

    private suspend fun getLocalManualItems(): ManualItems {
        val localItems = manualLocalDataSource.selectAll()
        return ManualItems(localItems.map { it.toModel() })
    }

    override suspend fun uploadManualItems(): Result<ManualItems> {
        // runCatching turns any exception, such as UnauthorizedException or a remote failure, into
        // Result.failure instead of throwing it to the caller.
        return runCatching {
            val localManualItems = manualLocalDataSource.selectAll()
            val manualItems = uploadManualItemEntities(localManualItems)
            manualItems
        }
    }

    override suspend fun uploadDreams(): Result<ManualItems> {
        return runCatching {
            val localDreamEntities = manualLocalDataSource.selectByType(ItemType.DREAM.toString())
            val manualItems = uploadManualItemEntities(localDreamEntities)
            manualItems
        }
    }

    /**
     * The user id is read before the empty check, so with nobody signed in even an empty upload
     * fails. An empty list returns empty ManualItems without a remote call. The result is built
     * from the local entities, not from any server response.
     */
    private suspend fun uploadManualItemEntities(manualItemEntities: List<ManualItemEntity>): ManualItems {
        val userId = getUserId()
        if (manualItemEntities.isEmpty()) {
            return ManualItems(manualItemEntities.map { it.toModel() })
        }
        val itemRequestDtos = manualItemEntities.map { ManualRequestDto.of(it, userId) }
        manualRemoteDataSource.uploadItems(itemRequestDtos)
        return ManualItems(manualItemEntities.map { it.toModel() })
    }

    override suspend fun downloadManualItems(): Result<ManualItems> {
        return runCatching {
            // Each item's reminder is looked up by its idLocal. When a reminder is found,
            // updateReminder attaches it, and otherwise the item is kept unchanged.
            val remoteItems = fetchRemoteItems()
                .syncIdItemLocal()
                .map { manualItem ->
                    val reminder =
                        reminderRepositoryImpl.getReminderDateTimeByIdLocal(manualItem.idLocal)
                    if (reminder != null) {
                        return@map manualItem.updateReminder(reminder)
                    }
                    manualItem
                }
                .let { ManualItems(it) }
            // Stores the merged items locally, inserting new rows or updating existing ones, and
            // returns the same list.
            manualLocalDataSource.insertOrUpdateAll(*remoteItems.toEntity())
            remoteItems
        }
    }

    override suspend fun downloadDreams(): Result<ManualItems> {
        return runCatching {
            // Remote dreams are rebalanced before they are stored.
            val remoteDreams = fetchRemoteDreams().reBalanceDreamPriority()

            manualLocalDataSource.insertOrUpdateAll(*remoteDreams.toEntity())

            // This must run after the first write so that it reads the just-stored dreams. It
            // reads all local items, of every type, syncs them against the remote dreams and
            // writes them back. That list is also what this method returns.
            val localDreams = getLocalManualItems().syncIdItemRemote(remoteDreams)
            manualLocalDataSource.insertOrUpdateAll(*localDreams.toEntity())

            localDreams
        }
    }

    override suspend fun getDreams(): ManualDreams {
        // Soft-deleted dreams are excluded. Each dream then triggers a separate caption query
        // inside toManualDream.
        val manualDreamEntities = manualLocalDataSource.selectNotDeletedByType(ItemType.DREAM.toString())
        val manualDreams = manualDreamEntities.map { manualDreamEntity ->
            manualDreamEntity.toManualDream()
        }
        return ManualDreams(manualDreams)
    }

    override fun getDreamsFlow(): Flow<ManualDreams> {
        val manualDreamEntitiesFlow =
            manualLocalDataSource.selectNotDeletedByTypeFlow(ItemType.DREAM.toString())
        // Flow.map takes a suspend lambda, so captions are queried again for every dream on each
        // emission.
        val manualDreamsFlow = manualDreamEntitiesFlow.map { manualDreamEntities ->
            val manualDreams = manualDreamEntities.map { it.toManualDream() }
            ManualDreams(manualDreams)

        }
        return manualDreamsFlow
    }

    override fun getUnaccomplishedDreamsFlow(): Flow<ManualDreams> {
        val unaccomplishedDreamEntitiesFlow =
            manualLocalDataSource.selectNotAccomplishedByTypeFlow(ItemType.DREAM.toString())
        return unaccomplishedDreamEntitiesFlow.map { unaccomplishedDreamEntities ->
            val unaccomplishedDreams = unaccomplishedDreamEntities.map { it.toManualDream() }
            ManualDreams(unaccomplishedDreams)
        }
    }

    /**
     * The captions are the non-deleted items whose item-local reference matches this entity's
     * idLocal.
     */
    private suspend fun ManualItemEntity.toManualDream(): ManualDream {
        val dream = toModel()
        val captions = manualLocalDataSource.selectNotDeletedByIdItemLocal(idLocal)
            .map { it.toModel() }
        return ManualDream(
            dream = dream,
            captions = captions
        )
    }

    private fun ManualItems.toEntity(): Array<ManualItemEntity> {
        return this.map(ManualItemEntity.Companion::from).toTypedArray()
    }

    /**
     * This is an upsert, while updateItem only changes an existing row.
     */
    override suspend fun insertItem(manualItem: ManualItem) {
        manualLocalDataSource.insertOrUpdate(ManualItemEntity.from(manualItem))
    }

    override suspend fun updateItem(manualItem: ManualItem) {
        manualLocalDataSource.update(ManualItemEntity.from(manualItem))
    }

    /**
     * The row is not removed but rewritten in its softDelete state, so the not-deleted queries
     * above skip it.
     */
    override suspend fun deleteItem(manualItem: ManualItem) {
        manualLocalDataSource.update(ManualItemEntity.from(manualItem.softDelete()))
    }

    override suspend fun insertDream(manualDream: ManualDream) {
        manualLocalDataSource.insertDream(manualDream)
    }

    override suspend fun updateDream(manualDream: ManualDream) {
        manualLocalDataSource.updateDream(manualDream)
    }

    override suspend fun deleteDream(manualDream: ManualDream) {
        manualLocalDataSource.deleteDream(manualDream)
    }
}
