/*
 * Keeps the evening reminder's enabled flag and parsed time as state flows read from preferences
 * once at construction. It combines them into two flags that split the disabled state by whether a
 * time exists. Later preference changes show up only through refreshEveningReminderTime.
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

class SettingsEveningViewModel: ViewModel() {
    /**
     * Changed in memory only; setIsEveningReminderEnabled does not write it back.
     */
    private val _isEveningReminderEnabled = MutableStateFlow(CalsazoApplication.getPreference(
        true, "evening_reminder_enabled"))
    /**
     * Null when parseTime yields no time, which the flags below treat as no time set.
     */
    private val _eveningReminderTime = MutableStateFlow(DateUtil.parseTime(
    CalsazoApplication.getPreference("", "evening_reminder_time"))
    )
    val eveningReminderTime = _eveningReminderTime.asStateFlow()

    // evening
    val isEveningReminderDisabledAndTimeExist = combine(_isEveningReminderEnabled, _eveningReminderTime) { isEveningReminderEnabled, timeAt ->
        isEveningReminderEnabled == false && timeAt != null
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * When disabled, exactly one of the two flags is true; when enabled, both are false.
     */
    val isEveningReminderDisabledAndTimeNotExist = combine(_isEveningReminderEnabled, _eveningReminderTime) { isEveningReminderEnabled, timeAt ->
        isEveningReminderEnabled == false && timeAt == null
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun setIsEveningReminderEnabled(enabled: Boolean) {
        _isEveningReminderEnabled.value = enabled
    }

    fun refreshEveningReminderTime() {
        // Re-reads the stored time, because the flow does not observe preferences.
        val parsedTime = DateUtil.parseTime(CalsazoApplication.getPreference("", "evening_reminder_time"))
        _eveningReminderTime.value = parsedTime
    }
}
