/*
 * Holds the state of one diary entry while it is being written or edited. That state is the entry
 * itself in a state flow, the image URIs that are shown, the URIs picked for upload, a create-mode
 * flag and a date label derived from the entry. The screen starts an entry with createDiary or
 * loadDiary. Until one of them runs, every update method leaves the entry null, because each one
 * copies the current value through a safe call. Clicks are not handled here; they are re-emitted
 * on a shared flow with no replay, so only collectors that are active at emit time receive them.
 */
package com.calsazo.calsazo.feature.diary.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.diary.model.DiaryEmojiSkin
import com.calsazo.domain.feature.diary.model.DiaryEntry
import com.calsazo.domain.feature.diary.model.DiaryFontStyle
import com.calsazo.domain.feature.diary.model.DiaryMood
import com.calsazo.domain.feature.diary.model.DiaryPaperSkin
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class DiaryCreateViewModel @Inject constructor(): ViewModel() {
    /**
     * Only stored and read back through isCreateMode; nothing in this class branches on it.
     */
    private var createMode: Boolean = false
    private val _diary = MutableStateFlow<DiaryEntry?>(null)
    val diary: StateFlow<DiaryEntry?> = _diary.asStateFlow()

    /**
     * setToUploadUris replaces this with a fresh mutable copy, so later changes to the caller's
     * list do not reach it.
     */
    private var _toUploadUris: MutableList<Uri> = mutableListOf()
    val toUploadUris: List<Uri> get() = _toUploadUris

    private val _diaryImageUris: MutableStateFlow<List<Uri>> = MutableStateFlow(emptyList())
    val diaryImageUris: StateFlow<List<Uri>> = _diaryImageUris.asStateFlow()

    private val _clickEvent = MutableSharedFlow<DiaryCreateClickEvent>()
    val clickEvent = _clickEvent.asSharedFlow()

    private val dateFormatter = DateTimeFormatter.ofPattern("MMM. d, EEEE", Locale.US)
    /**
     * Collected eagerly, so the label stays current even without subscribers. It starts empty,
     * then shows today's date while no entry exists, formatted as a short month with a period, an
     * unpadded day and the full weekday name in US English.
     */
    val dateText: StateFlow<String> = diary.map { diary ->
        (diary?.date ?: LocalDate.now()).format(dateFormatter)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = ""
    )

    fun createDiary(date: LocalDate?, mood: DiaryMood?, emojiSkin: DiaryEmojiSkin, paperSkin: DiaryPaperSkin, fontStyle: DiaryFontStyle) {
        _diary.value = DiaryEntry.createDiaryEntry(date, mood, emojiSkin, paperSkin, fontStyle)

    }

    /**
     * Set only by loadDiary and never touched by the copy-based updates, so it keeps the entry as
     * it was loaded while diary carries the edits.
     */
    private var previousDiary: DiaryEntry? = null

    fun getPreviousDiary(): DiaryEntry? {
        return previousDiary
    }

    fun loadDiary(previousDiary: DiaryEntry) {
        this.previousDiary = previousDiary

        _diary.value = previousDiary
        // The stored URL strings are parsed so that the shown images start as the saved ones; the
        // upload list is left unchanged.
        setDiaryImageUris(previousDiary.imageUrls.map { Uri.parse(it) })
    }

    fun setCreateMode(isCreateMode: Boolean) {
        createMode = isCreateMode
    }

    fun isCreateMode() = createMode

    fun setToUploadUris(uris: List<Uri>) {
        _toUploadUris = uris.toMutableList()
    }

    fun setDiaryImageUris(uris: List<Uri>) {
        _diaryImageUris.value = uris
    }

    fun updateMood(mood: DiaryMood) {
        _diary.value = _diary.value?.copy(mood = mood)
    }

    /**
     * Each of the three assignments publishes a new value, so a collector may briefly see an entry
     * with only some of the styles changed.
     */
    fun updateStyle(emojiSkin: DiaryEmojiSkin, paperSkin: DiaryPaperSkin, fontStyle: DiaryFontStyle) {
        _diary.value = _diary.value?.copy(emojiSkin = emojiSkin)
        _diary.value = _diary.value?.copy(paperSkin = paperSkin)
        _diary.value = _diary.value?.copy(fontStyle = fontStyle)
    }

    /**
     * The text is converted to a String, so the entry keeps a fixed snapshot rather than the live
     * editable text.
     */
    fun updateProudContent(s: CharSequence) {
        _diary.value = _diary.value?.copy(proudContent = s.toString())
    }

    fun updateNotProudContent(s: CharSequence) {
        _diary.value = _diary.value?.copy(notProudContent = s.toString())
    }

    fun updateRandomContent(s: CharSequence) {
        _diary.value = _diary.value?.copy(randomContent = s.toString())
    }

    fun updateNotes(s: CharSequence) {
        _diary.value = _diary.value?.copy(notes = s.toString())
    }

    /**
     * Emitting is a suspending call, so it is launched in viewModelScope; it is cancelled when the
     * view model is cleared.
     */
    fun onBackClick() {
        viewModelScope.launch {
            _clickEvent.emit(DiaryCreateClickEvent.BackClick)
        }
    }

    fun onGalleryClick() {
        viewModelScope.launch {
            _clickEvent.emit(DiaryCreateClickEvent.GalleryClick)
        }
    }

    fun onDiarySettingsClick() {
        viewModelScope.launch {
            _clickEvent.emit(DiaryCreateClickEvent.DiarySettingsClick)
        }
    }

    fun onEmojiMoodClick() {
        viewModelScope.launch {
            _clickEvent.emit(DiaryCreateClickEvent.EmojiMoodClick)
        }
    }

    fun onSaveClick() {
        viewModelScope.launch {
            _clickEvent.emit(DiaryCreateClickEvent.SaveClick)
        }
    }
}
