package com.calsazo.calsazo.feature.diary.viewmodel

/**
 * One-off clicks on the diary tab, sent through DiaryViewModel.clickEvent.
 */
sealed class DiaryClickEvent {
    data object DiarySettingsClick : DiaryClickEvent()
    data object ToggleCalendarClick : DiaryClickEvent()
}
