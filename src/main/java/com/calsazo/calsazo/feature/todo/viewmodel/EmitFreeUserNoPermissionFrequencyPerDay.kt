/*
 * Logs view_premiumlimit_frequencyPerDay with no parameters, then emits
 * FreeUserNoPermissionFrequencyPerDay; the log always comes before the event.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.calsazo.global.event.CalsazoEventManager

suspend fun emitFreeUserNoPermissionFrequencyPerDay(viewModel: TodoCreateViewModel) {
    CalsazoEventManager.logEvent("view_premiumlimit_frequencyPerDay", null)
    viewModel.clickEventSource.emit(TodoCreateClickEvent.FreeUserNoPermissionFrequencyPerDay)
}
