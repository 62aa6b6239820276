/*
 * Logs a skip click, then emits exactly one click event chosen by date checks, where the first
 * match wins.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.calsazo.global.event.CalsazoEventManager

import java.time.LocalDate

suspend fun TodoViewModel.onClickSkip() {
    CalsazoEventManager.logEvent("click_skip_todo", null)

    // Future dates are rejected before any limit check, so they never log the premium-limit view.
    if (selectedDate.value.currentDate.isAfter(LocalDate.now())) {
        mutableClickEvent.emit(TodoPageClickEvent.TodoFutureCheckFailed)
    } else if (TodoViewModel.isOverFreeLimit(mutableSelectedDate.value.currentDate)) {
        CalsazoEventManager.logEvent("view_premiumlimit_skip", null)
        mutableClickEvent.emit(TodoPageClickEvent.FreeUserCannotManagePastTodo)
    } else if (TodoViewModel.isBeforeCountLimit(mutableSelectedDate.value.currentDate)) {
        mutableClickEvent.emit(TodoPageClickEvent.PastLimitDaysCheck)
    } else {
        // Emitted only when every earlier check fails.
        mutableClickEvent.emit(TodoPageClickEvent.SkipClick)
    }

}
