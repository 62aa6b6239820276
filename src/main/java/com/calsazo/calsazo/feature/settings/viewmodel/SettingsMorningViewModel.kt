/*
 * Mirrors the evening settings for the morning reminder. An enabled flag and a parsed time, both
 * read from preferences when the model is created, feed two derived flags. Those flags tell apart
 * the disabled-with-time and disabled-without-time cases. Call refreshMorningReminderTime after
 * the stored time changes, since nothing else updates it.
 */
package com.calsazo.calsazo.feature.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class SettingsMorningViewModel: ViewModel() {
    /**
     * setIsMorningReminderEnabled updates only this in-memory value, not the stored preference.
     */
    private val _isMorningReminderEnabled = MutableStateFlow(CalsazoApplication.getPreference(
        true, "morning_reminder_enabled"))
    /**
     * parseTime may return null, meaning no usable morning time.
     */
    private val _morningReminderTime = MutableStateFlow(DateUtil.parseTime(
    CalsazoApplication.getPreference("", "morning_reminder_time"))
    )
    val morningReminderTime = _morningReminderTime.asStateFlow()

    // morning
    val isMorningReminderDisabledAndTimeExist = combine(_isMorningReminderEnabled, _morningReminderTime) { isMorningReminderEnabled, timeAt ->
        isMorningReminderEnabled == false && timeAt != null
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Both flags start false and are collected eagerly in viewModelScope; enabled makes both
     * false.
     */
    val isMorningReminderDisabledAndTimeNotExist = combine(_isMorningReminderEnabled, _morningReminderTime) { isMorningReminderEnabled, timeAt ->
        isMorningReminderEnabled == false && timeAt == null
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun setIsMorningReminderEnabled(enabled: Boolean) {
        _isMorningReminderEnabled.value = enabled
    }

    fun refreshMorningReminderTime() {
        // Pulls the latest stored time into the flow so both derived flags recompute.
        val parsedTime = DateUtil.parseTime(CalsazoApplication.getPreference("", "morning_reminder_time"))
        _morningReminderTime.value = parsedTime
    }
}
