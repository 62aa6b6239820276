/*
 * Sends a color-button click as an event on the settings click stream.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

private suspend fun TodoDetailViewModel.runOnColorClick() {
    mutableSettingsClickEvent.emit(TodoSettingsClickEvent.ColorButtonClick)
}
