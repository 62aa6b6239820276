package com.calsazo.data.feature.diary.local

import kotlinx.coroutines.flow.Flow

interface DiaryLocalDataSource {
    suspend fun getAll(): List<DiaryEntity>
    fun observeAll(): Flow<List<DiaryEntity>>
    suspend fun getDeleted(): List<DiaryEntity>
    /** Entries changed after [lastSyncAt], a "yyyy-MM-dd HH:mm:ss" timestamp. */
    suspend fun getUnsynced(lastSyncAt: String): List<DiaryEntity>
    /** Entries not deleted whose date lies between [start] and [end], both included. */
    suspend fun findByDateRange(start: String, end: String): List<DiaryEntity>
    suspend fun insert(diary: DiaryEntity)
    suspend fun insertAll(vararg diaries: DiaryEntity)
    /** Marks the entry deleted at [deletedAt] rather than removing its row. */
    suspend fun deleteById(id: String, deletedAt: String)
}
