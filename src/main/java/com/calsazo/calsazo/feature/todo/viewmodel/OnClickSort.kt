/*
 * Suspends while emitting SortClick on the view model's click-event stream.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

suspend fun TodoViewModel.onClickSort() = mutableClickEvent.emit(TodoPageClickEvent.SortClick)
