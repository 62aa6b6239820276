/*
 * Suspends while emitting QuoteClick on the view model's click-event stream.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

suspend fun TodoViewModel.onClickQuote() = mutableClickEvent.emit(TodoPageClickEvent.QuoteClick)
