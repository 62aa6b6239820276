/*
 * Suspends while emitting SortByTypeClick on the view model's click-event stream.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

suspend fun TodoViewModel.onClickSortByType() =
    mutableClickEvent.emit(TodoPageClickEvent.SortByTypeClick)
