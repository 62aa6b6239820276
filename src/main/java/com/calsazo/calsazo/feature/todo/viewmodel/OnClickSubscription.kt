/*
 * Suspends while emitting SubscriptionClick on the view model's click-event stream.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

suspend fun TodoViewModel.onClickSubscription() {
    mutableClickEvent.emit(TodoPageClickEvent.SubscriptionClick)
}
