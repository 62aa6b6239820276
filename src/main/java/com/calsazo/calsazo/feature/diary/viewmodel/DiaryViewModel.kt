/*
 * Keeps the diary entries for the visible week or month, keyed by date, along with the selected
 * date and that date's entry, and reports failures as text on a shared error flow. Every path that
 * changes what is shown ends in fetchDiariesForDate: init, selectDate, a successful save, a
 * successful delete and the calendar toggle. That method picks the range from _isMonthlyView and
 * replaces the whole map. saveDiary uploads the images in parallel, saves the entry with the
 * resulting URLs, logs an analytics event and then refetches.
 */
package com.calsazo.calsazo.feature.diary.viewmodel

import android.content.ContextWrapper
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.YearMonth
import com.calsazo.domain.feature.diary.model.DiaryEntry
import com.calsazo.domain.feature.diary.repository.DiaryRepository
import com.calsazo.domain.feature.image.repository.ImageRepository
import com.calsazo.calsazo.global.ContentUriRequestBody
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.util.ImageUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

class DiaryViewModel(
    private val diaryRepository: DiaryRepository,
    private val imageRepository: ImageRepository,
) : ViewModel() {

    private val _selectedDate = MutableStateFlow(LocalDate.now())
    val selectedDate = _selectedDate.asStateFlow()

    private val _diaryEntries = MutableStateFlow<Map<LocalDate, DiaryEntry>>(emptyMap())
    val diaryEntries = _diaryEntries.asStateFlow()

    private val _selectedDiary = MutableStateFlow<DiaryEntry?>(null)
    val selectedDiary = _selectedDiary.asStateFlow()

    val todayDiaryFlow = diaryRepository.getTodayDiaryFlow()

    private val _clickEvent = MutableSharedFlow<DiaryClickEvent>()
    val clickEvent = _clickEvent.asSharedFlow()

    /**
     * Read inside each fetch's coroutine to choose between a month range and a Sunday-to-Saturday
     * week range; only onToggleCalendarClick flips it.
     */
    private val _isMonthlyView = MutableStateFlow(false)

    private val _error = MutableSharedFlow<String>()
    val error = _error.asSharedFlow()

    /**
     * Each fetch takes the next number, and its result is applied only if no newer fetch has
     * started since.
     */
    private var latestFetch = 0

    init {
        fetchDiariesForDate(_selectedDate.value)
    }

    fun fetchDiariesForDate(date: LocalDate) {
        val fetch = ++latestFetch
        viewModelScope.launch {
            try {
                val (startDate, endDate) = if (_isMonthlyView.value) {
                    val yearMonth = YearMonth.from(date)

                    val firstDay = yearMonth.atDay(1)
                    val lastDay = yearMonth.atEndOfMonth()
                    firstDay to lastDay
                } else {
                    // For a Wednesday, previousOrSame steps back three days to Sunday, giving
                    // Sunday through the following Saturday; a Sunday maps to itself.
                    val sunday = date.with(TemporalAdjusters.previousOrSame(java.time.DayOfWeek.SUNDAY))
                    sunday to sunday.plusDays(6)
                }
                val diaries = diaryRepository.getDiaryEntriesBetween(startDate, endDate)
                // An older fetch answering after a newer one would put back its own range.
                if (fetch != latestFetch) return@launch
                // The map is replaced rather than merged, so entries outside the new range drop
                // out; if two entries share a date, associateBy keeps the later one.
                _diaryEntries.value = diaries.associateBy { it.date }
                // Becomes null when the date has no entry in the fetched range.
                _selectedDiary.value = _diaryEntries.value[date]
            } catch (e: Exception) {
                // A failed fetch leaves the previous map and selection untouched.
                _error.emit("Failed to fetch diaries: ${e.message}")
            }
        }
    }

    fun selectDate(date: LocalDate, sendClickEvent: Boolean) {
        // Refetches only when the date changes, unless the caller forces it with sendClickEvent,
        // for example when the same date is tapped again.
        if (_selectedDate.value != date || sendClickEvent) {
            _selectedDate.value = date
            fetchDiariesForDate(date)
        }
    }

    /**
     * Save diary entry with image upload support
     * @param context ContextWrapper for ImageUtil operations
     * @param diaryEntry DiaryEntry to save
     * @param selectedImageUris List of local image URIs to upload
     * @return Result of the save operation
     */
    suspend fun saveDiary(
        context: ContextWrapper,
        diaryEntry: DiaryEntry?,
        selectedImageUris: List<Uri>,
        isPhotoChanged: Boolean,
    ): Result<Unit> {
        // A null entry fails before any upload or save takes place.
        if (diaryEntry == null) {
            _error.emit("Diary is null")
            return Result.failure(Exception("Diary is null"))
        }
        // Existing URLs are kept only when photos were not changed, the entry already has some and
        // no new URIs were picked.
        // Otherwise the uploads replace them rather than merge, and with no URIs the list becomes
        // empty.
        val serverImageUrls = if (!isPhotoChanged && diaryEntry.imageUrls.isNotEmpty() && selectedImageUris.isEmpty()) {
            diaryEntry.imageUrls
        } else {
            // coroutineScope waits for every upload, and awaitAll keeps the URIs' order. A failed
            // upload becomes null and is dropped instead of failing the save: with three URIs
            // where the second fails, the entry is saved with two URLs.
            coroutineScope {
                selectedImageUris.map { uri ->
                    async {
                        try {
                            val localPath = ImageUtil.shrinkImage(context, uri)
                            val requestBody = ContentUriRequestBody(context, localPath)
                            imageRepository.uploadImage(
                                body = requestBody,
                                contentType = requestBody.getMediaType(),
                                filePath = localPath.path,
                            ).getOrNull()

                        } catch (e: Exception) {
                            _error.emit("Failed to upload image: ${e.message}")
                            null
                        }
                    }
                }.awaitAll().filterNotNull()
            }
        }

        val updatedDiary = diaryEntry.copy(
            imageUrls = serverImageUrls
        )

        val result = diaryRepository.saveDiaryEntry(updatedDiary)
        // The lambdas are inline, so each return leaves saveDiary itself with that Result.
        result.fold(
            onSuccess = { savedDiary ->
                if (isPhotoChanged) {
                    val saveDate = savedDiary.date
                    val emotion = savedDiary.mood
                    val today = LocalDate.now()
                    // The saved date is classed against today's date at the moment of logging.
                    val saveDateType = when {
                        saveDate.isBefore(today) -> "PAST"
                        saveDate.isAfter(today) -> "FUTURE"
                        else -> "TODAY"
                    }
                    val dayOfWeek = saveDate.dayOfWeek.name
                    CalsazoEventManager.logEvent(
                        "click_save_diaryCreate", Bundle().apply {
                            putString("save_date_type", saveDateType)
                            putString("day_of_week", dayOfWeek)
                            putString("emotion", emotion.name)
                            // Counts the saved entry's URLs, so photos whose upload failed are not
                            // included.
                            putInt("number_of_photos", savedDiary.imageUrls.size)
                        })
                }

                fetchDiariesForDate(_selectedDate.value)

                return Result.success(Unit)
            },
            onFailure = { error ->
                _error.emit("Failed to save diary: ${error.message}")
                return Result.failure(error)
            }
        )
    }

    suspend fun deleteDiary(diaryId: String) {
        try {
            diaryRepository.deleteDiaryEntry(diaryId)
            // Refetches only when the delete returns without throwing.
            fetchDiariesForDate(_selectedDate.value)
        } catch (e: Exception) {
            _error.emit("Failed to delete diary: ${e.message}")
        }
    }

    fun onToggleCalendarClick() {
        viewModelScope.launch {
            // Flipped before the fetch is started, so the fetch reads the new mode; emit suspends
            // until current collectors take the event.
            _isMonthlyView.value = !_isMonthlyView.value
            _clickEvent.emit(DiaryClickEvent.ToggleCalendarClick)
            fetchDiariesForDate(_selectedDate.value)
        }
    }
}
