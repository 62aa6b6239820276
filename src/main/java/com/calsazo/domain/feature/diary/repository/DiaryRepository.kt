/*
 * Declares the storage contract for diary entries: saving with a Result outcome, a stream of
 * today's entry that can be null, deletion by id, and date-range or full listing.
 */
package com.calsazo.domain.feature.diary.repository

import com.calsazo.domain.feature.diary.model.DiaryEntry
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface DiaryRepository {

    suspend fun saveDiaryEntry(diaryEntry: DiaryEntry): Result<DiaryEntry>

    fun getTodayDiaryFlow(): Flow<DiaryEntry?>

    suspend fun deleteDiaryEntry(id: String)

    suspend fun getDiaryEntriesBetween(start: LocalDate, end: LocalDate): List<DiaryEntry>

    suspend fun getAllDiaryEntries(): List<DiaryEntry>
}
