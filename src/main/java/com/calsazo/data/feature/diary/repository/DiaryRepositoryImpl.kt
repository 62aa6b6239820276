/*
 * Keeps diary entries in a local store and reconciles them with a server through one full-sync
 * call. Saves and deletes write locally first and then run syncDiary, which sends every local
 * entry with the last sync timestamp, inserts whatever entries the server returns, and on success
 * moves that timestamp forward in both preferences and an in-memory state flow. Reads come from
 * the local store, except getAllDiaryEntries, which syncs first. A sync also starts in the
 * background as soon as an instance is built.
 */
package com.calsazo.data.feature.diary.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.common.preferences.repository.PreferencesRepository
import com.calsazo.data.feature.auth.exception.UnauthorizedException
import com.calsazo.data.feature.diary.local.DiaryEntity
import com.calsazo.data.feature.diary.local.DiaryLocalDataSource
import com.calsazo.data.feature.diary.remote.DiaryRemoteDataSource
import com.calsazo.data.feature.diary.remote.DiarySyncRequestDto
import com.calsazo.domain.feature.diary.model.DiaryEntry
import com.calsazo.domain.feature.diary.repository.DiaryRepository
import com.calsazo.domain.global.util.DateUtil
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DiaryRepositoryImpl(
    private val preferencesRepository: PreferencesRepository,
    private val log: LogRepository,
    private val diaryLocalDataSource: DiaryLocalDataSource,
    private val diaryRemoteDataSource: DiaryRemoteDataSource
) : DiaryRepository {

    /**
     * Last sync time as a "yyyy-MM-dd HH:mm:ss" string, read from preferences with midnight of
     * 2000-01-01 passed as the default value; syncDiary reads it and overwrites it after each
     * successful sync.
     */
    private val _lastSyncAt: MutableStateFlow<String> = MutableStateFlow(
        preferencesRepository.getValue(
            LocalDateTime.of(2000, 1, 1, 0, 0).format(
                DateTimeFormatter.ofPattern(
                    LAST_SYNC_AT_DIARY_DATE_FORMAT
                )
            ), LAST_SYNC_AT_DIARY
        )
    )

    init {
        // Initial sync when the repository is created
        CoroutineScope(Dispatchers.IO).launch {
            syncDiary()
        }
    }

    /**
     * A failed sync does not fail this Result, because syncDiary returns its failure instead of
     * throwing, so the entry is still returned once the local insert succeeds.
     */
    override suspend fun saveDiaryEntry(diaryEntry: DiaryEntry): Result<DiaryEntry> = kotlin.runCatching {
        diaryLocalDataSource.insert(DiaryEntity.fromDiaryEntry(diaryEntry))
        syncDiary()

        diaryEntry
    }

    override fun getTodayDiaryFlow(): Flow<DiaryEntry?> {
        // Dates are compared as ISO strings of the form yyyy-MM-dd, and "today" is recomputed on
        // every emission.
        return diaryLocalDataSource.observeAll().map { entities ->
            entities.firstOrNull { entry -> entry.date == LocalDate.now().toString() }?.toDiaryEntry()
        }
    }

    override suspend fun deleteDiaryEntry(id: String) {
        diaryLocalDataSource.deleteById(id, DateUtil.nowFullDateTime())
        syncDiary()
    }

    override suspend fun getDiaryEntriesBetween(start: LocalDate, end: LocalDate): List<DiaryEntry> {
        val startString = start.toString()
        val endString = end.toString()
        // Both bounds become ISO yyyy-MM-dd strings, so the range query depends on string ordering
        // in the local source.
        return diaryLocalDataSource.findByDateRange(startString, endString).map { it.toDiaryEntry() }
    }

    suspend fun syncDiary(): Result<Unit> {
        val result: Result<Unit> = kotlin.runCatching {
            val lastSyncAt = _lastSyncAt.value
            val localDiaryEntries = diaryLocalDataSource.getAll().map { it.toDiaryEntry() }
            val diaryRequest = DiarySyncRequestDto.fromDiaryEntries(lastSyncAt, ArrayList(localDiaryEntries))

            // The new-user flag and the local insert change only when the response carries
            // entries; the timestamp below still advances when it does not.
            diaryRemoteDataSource.syncFull(diaryRequest).data?.diaryEntries?.let { diaryEntries ->
                val isNewDiaryUser =
                    preferencesRepository.getValue(true, "is_diary_new_user")
                // The user stays new only if already new and every returned entry has
                // offlineDeletedAt set; an empty list makes all() true, so the flag stays true.
                val isReallyNewDiaryUser =
                    isNewDiaryUser && diaryEntries.all { it.offlineDeletedAt != null }
                preferencesRepository.putValue(isReallyNewDiaryUser, "is_diary_new_user")

                val newEntities = diaryEntries.map { dto ->
                    DiaryEntity.fromDiaryEntry(dto.toDiaryEntry())
                }
                diaryLocalDataSource.insertAll(*newEntities.toTypedArray())
            }

            // The new timestamp uses local time taken after the server call returned.
            val now = LocalDateTime.now().format(DateTimeFormatter.ofPattern(LAST_SYNC_AT_DIARY_DATE_FORMAT))
            preferencesRepository.putValue(now, LAST_SYNC_AT_DIARY)
            _lastSyncAt.value = now
        }

        if (result.isSuccess) {
            diaryLocalDataSource.getDeleted()
        }
        // UnauthorizedException goes unlogged but is still returned in the failed Result.
        result.exceptionOrNull()?.let {
            if (it !is UnauthorizedException)
                log.error("[diaryRemoteDataSource.fullSync] Failed to sync diaries", it)
        }
        return result
    }

    suspend fun fetchDiaryById(): Result<DiaryEntry> {
        val result: Result<DiaryEntry> = kotlin.runCatching {
            // A missing entry becomes a failed Result carrying "Diary not found" rather than a
            // null.
            diaryLocalDataSource.getUnsynced(_lastSyncAt.value).firstOrNull()?.toDiaryEntry()
                ?: throw Exception("Diary not found")
        }
        return result
    }

    /**
     * Pulls the server's entries into the local store first, so a new device sees the diary it
     * had elsewhere.
     */
    override suspend fun getAllDiaryEntries(): List<DiaryEntry> {
        // The sync result is ignored, so a failed sync still returns the current local entries.
        syncDiary()
        return diaryLocalDataSource.getAll()
            .filter { it.offlineDeletedAt == null }
            .map { it.toDiaryEntry() }
    }

    companion object {
        const val LAST_SYNC_AT_DIARY = "lastSyncAt_diary"
        const val LAST_SYNC_AT_DIARY_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    }
}
