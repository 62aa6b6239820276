/*
 * Suspends until ReassignClick is emitted on the view model's click-event stream.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

suspend fun TodoViewModel.onClickReassign() {
    mutableClickEvent.emit(TodoPageClickEvent.ReassignClick)
}
