/*
 * Emits the plain save event on the click stream, without the analytics call that
 * handleSaveClickFree makes.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

internal suspend fun CreateTodoViewModel.handleSaveClickPremium() {
    clickEventOf(this).emit(CreateTodoBottomSheetClickEvent.SaveClick)
}
