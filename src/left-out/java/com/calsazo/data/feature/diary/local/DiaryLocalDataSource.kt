package com.calsazo.data.feature.diary.local

import qq.i_2

interface DiaryLocalDataSource {
    suspend fun getAll(): List<DiaryEntity>
    fun observeAll(): i_2<List<DiaryEntity>>
    suspend fun getDeleted(): List<DiaryEntity>
    suspend fun getUnsynced(): List<DiaryEntity>
    /**
     * Lookup keys on id plus date; date must match the stored yyyy-MM-dd text.
     */
    suspend fun findByDate(id: String, date: String): DiaryEntity?
    suspend fun insert(diary: DiaryEntity)
    suspend fun insertAll(diaries: Array<DiaryEntity>)
    suspend fun deleteByIdAndDate(id: String, date: String)
}
