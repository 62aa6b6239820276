package com.calsazo.calsazo.feature.diary.viewmodel

/**
 * One-off clicks on the diary settings screen, sent through DiarySettingsViewModel.clickEvent.
 */
sealed class DiarySettingsClickEvent {
    data object BackClick : DiarySettingsClickEvent()
    data object EmojiSkinClick : DiarySettingsClickEvent()
    data object FontStyleClick : DiarySettingsClickEvent()
    data object PaperSkinClick : DiarySettingsClickEvent()
}
