/*
 * Routes a frequency-per-day tap by premium status. Non-premium callers log an analytics event and
 * then emit a no-permission settings event. Premium callers emit the frequency setting event.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import androidx.lifecycle.viewModelScope
import com.calsazo.calsazo.global.event.CalsazoEventManager
import kotlinx.coroutines.launch

fun TodoDetailViewModel.onFrequencyPerDayButtonClick(isPremium: Boolean) {
    // Free users get the premium limit event instead of the frequency setting
    if (!isPremium) {
        viewModelScope.launch {
            CalsazoEventManager.logEvent("view_premiumlimit_frequencyPerDay", null)
            mutableSettingsClickEvent.emit(TodoSettingsClickEvent.FreeUserNoPermissionFrequencyPerDay)
        }
        // Returning here keeps non-premium callers from also getting the frequency setting event.
        return
    }
    viewModelScope.launch {
        mutableSettingsClickEvent.emit(TodoSettingsClickEvent.FrequencyPerDayButtonClick)
    }
}
