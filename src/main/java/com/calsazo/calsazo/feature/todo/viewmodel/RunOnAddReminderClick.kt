/*
 * Sends a reminder event when the user is premium, otherwise a no-permission event.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.calsazo.CalsazoApplication

private suspend fun TodoDetailViewModel.runOnAddReminderClick() {
    // The premium flag is read at click time, so the choice follows the current value.
    if (CalsazoApplication.isPremiumUser.value) {
        mutableSettingsClickEvent.emit(TodoSettingsClickEvent.ReminderButtonClick)
    } else {
        mutableSettingsClickEvent.emit(TodoSettingsClickEvent.FreeUserNoPermissionMultiReminder)
    }
}
