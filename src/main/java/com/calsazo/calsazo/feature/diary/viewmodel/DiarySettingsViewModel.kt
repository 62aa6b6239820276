/*
 * Holds the diary's appearance settings (emoji skin, paper skin and font style) as state flows
 * seeded from stored preferences, and turns screen clicks into one-off events. Each save method
 * writes the enum constant's name under its own preference key, then updates the matching flow, so
 * the stored choice and the exposed state agree. The companion loaders read those names back and
 * convert them with valueOf. moodIconResources is derived from the emoji skin flow, so its icon
 * list is recomputed whenever a new skin is saved or restored.
 */
package com.calsazo.calsazo.feature.diary.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.diary.model.DiaryEmojiSkin
import com.calsazo.domain.feature.diary.model.DiaryFontStyle
import com.calsazo.domain.feature.diary.model.DiaryMood
import com.calsazo.domain.feature.diary.model.DiaryPaperSkin
import com.calsazo.domain.feature.diary.repository.DiaryRepository
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.global.BindingAdapters
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DiarySettingsViewModel(
    private val diaryRepository: DiaryRepository
) : ViewModel() {

    /**
     * Read synchronously while the view model is constructed, so the screen's first collected
     * value is already the stored skin rather than a placeholder.
     */
    private val _currentEmojiSkin: MutableStateFlow<DiaryEmojiSkin> = MutableStateFlow(loadEmojiSkin())
    val currentEmojiSkin: StateFlow<DiaryEmojiSkin> = _currentEmojiSkin.asStateFlow()

    // Icon resource ids of every mood, in the currently selected emoji skin
    val moodIconResources: StateFlow<List<Int>> = _currentEmojiSkin.map { skin ->
        DiaryMood.entries.map { BindingAdapters.getEmojiResId(CalsazoApplication.getAppContext(), skin, it) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val _currentPaperSkin: MutableStateFlow<DiaryPaperSkin> = MutableStateFlow(loadPaperSkin())
    val currentPaperSkin: StateFlow<DiaryPaperSkin> = _currentPaperSkin.asStateFlow()

    private val _currentFontStyle: MutableStateFlow<DiaryFontStyle> = MutableStateFlow(loadFontStyle())
    val currentFontStyle: StateFlow<DiaryFontStyle> = _currentFontStyle.asStateFlow()

    /**
     * No replay and no buffer: emit suspends until current subscribers take the event, and an
     * event emitted while nobody collects is lost rather than delivered later.
     */
    private val _clickEvent = MutableSharedFlow<DiarySettingsClickEvent>()
    val clickEvent: SharedFlow<DiarySettingsClickEvent> = _clickEvent.asSharedFlow()

    fun onBackClick() {
        // Launching is needed because emit on the shared flow suspends and this is called from
        // plain click handlers.
        viewModelScope.launch {
            _clickEvent.emit(DiarySettingsClickEvent.BackClick)
        }
    }

    fun onEmojiSkinClick() {
        viewModelScope.launch {
            _clickEvent.emit(DiarySettingsClickEvent.EmojiSkinClick)
        }
    }

    fun onFontStyleClick() {
        viewModelScope.launch {
            _clickEvent.emit(DiarySettingsClickEvent.FontStyleClick)
        }
    }

    fun onPaperSkinClick() {
        viewModelScope.launch {
            _clickEvent.emit(DiarySettingsClickEvent.PaperSkinClick)
        }
    }

    /**
     * Reloads every setting from preferences, so any flow value set without going through a save
     * method is replaced by the stored one.
     */
    fun restoreDefaultSkins() {
        _currentEmojiSkin.value = loadEmojiSkin()
        _currentPaperSkin.value = loadPaperSkin()
        _currentFontStyle.value = loadFontStyle()
    }

    fun saveEmojiSkin(emojiSkin: DiaryEmojiSkin) {
        // Persists before updating the flow, so a later loadEmojiSkin or restoreDefaultSkins
        // returns this skin.
        CalsazoApplication.setPreference(emojiSkin.name, EMOJI_SKIN_PREF_KEY)
        _currentEmojiSkin.value = emojiSkin
    }

    fun savePaperSkin(paperSkin: DiaryPaperSkin) {
        CalsazoApplication.setPreference(paperSkin.name, PAPER_SKIN_PREF_KEY)
        _currentPaperSkin.value = paperSkin
    }

    fun saveFontStyle(fontStyle: DiaryFontStyle) {
        CalsazoApplication.setPreference(fontStyle.name, FONT_STYLE_PREF_KEY)
        _currentFontStyle.value = fontStyle
    }

    companion object {

        private const val EMOJI_SKIN_PREF_KEY = "emoji_skin_pref_key"
        private const val PAPER_SKIN_PREF_KEY = "paper_skin_pref_key"
        private const val FONT_STYLE_PREF_KEY = "font_style_pref_key"

        /**
         * valueOf throws IllegalArgumentException when the stored string matches no constant; the
         * other two loaders behave the same way.
         */
        fun loadEmojiSkin(): DiaryEmojiSkin {
            return DiaryEmojiSkin.valueOf(
                CalsazoApplication.getPreference("SMILE_MAN", EMOJI_SKIN_PREF_KEY)
            )
        }

        fun loadPaperSkin(): DiaryPaperSkin {
            return DiaryPaperSkin.valueOf(
                CalsazoApplication.getPreference("IVORY", PAPER_SKIN_PREF_KEY)
            )
        }

        fun loadFontStyle(): DiaryFontStyle {
            return DiaryFontStyle.valueOf(
                CalsazoApplication.getPreference("DM_SANS", FONT_STYLE_PREF_KEY)
            )
        }
    }
}
