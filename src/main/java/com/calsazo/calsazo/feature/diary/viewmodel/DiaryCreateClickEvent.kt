package com.calsazo.calsazo.feature.diary.viewmodel

/**
 * One-off clicks on the diary writing screen, sent through DiaryCreateViewModel.clickEvent.
 */
sealed class DiaryCreateClickEvent {
    data object BackClick : DiaryCreateClickEvent()
    data object GalleryClick : DiaryCreateClickEvent()
    data object DiarySettingsClick : DiaryCreateClickEvent()
    data object EmojiMoodClick : DiaryCreateClickEvent()
    data object SaveClick : DiaryCreateClickEvent()
}
