/*
 * Declares the storage and sync operations for manual dreams and items: dream flows and reads,
 * local inserts, updates and deletes, priority rebalancing, and download and upload calls that
 * each return a Result.
 */
package com.calsazo.domain.feature.manual.repository

import com.calsazo.domain.feature.manual.model.ManualDream
import com.calsazo.domain.feature.manual.model.ManualDreams
import com.calsazo.domain.feature.manual.model.ManualItem
import com.calsazo.domain.feature.manual.model.ManualItems
import kotlinx.coroutines.flow.Flow

interface ManualRepository {
    fun getDreamsFlow(): Flow<ManualDreams>
    fun getUnaccomplishedDreamsFlow(): Flow<ManualDreams>
    suspend fun getDreams(): ManualDreams
    suspend fun insertDream(manualDream: ManualDream)
    suspend fun deleteDream(manualDream: ManualDream)
    suspend fun updateDream(manualDream: ManualDream)

    suspend fun insertItem(manualItem: ManualItem)
    suspend fun updateItem(manualItem: ManualItem)

    suspend fun deleteItem(manualItem: ManualItem)
    suspend fun reBalanceDreamPriority()

    /**
     * Dream downloads and uploads also return ManualItems, so their results come wrapped with the
     * same id-sync and rebalancing helpers.
     */
    suspend fun downloadManualItems(): Result<ManualItems>
    suspend fun downloadDreams(): Result<ManualItems>

    suspend fun uploadManualItems(): Result<ManualItems>
    suspend fun uploadDreams(): Result<ManualItems>
}
