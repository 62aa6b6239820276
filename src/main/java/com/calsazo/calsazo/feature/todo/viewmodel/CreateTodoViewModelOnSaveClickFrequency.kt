/*
 * Handles a save by a free user who set a frequency by logging an analytics event and then
 * emitting the no-permission event instead of a save event.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.calsazo.global.event.CalsazoEventManager

internal suspend fun CreateTodoViewModel.handleSaveClickFree() {
    // The log runs before the emit, so it is recorded even if the emit is later cancelled.
    CalsazoEventManager.logEvent("view_premiumlimit_setFrequency", null)
    clickEventOf(this).emit(CreateTodoBottomSheetClickEvent.FreeUserNoPermissionFrequency)
}
