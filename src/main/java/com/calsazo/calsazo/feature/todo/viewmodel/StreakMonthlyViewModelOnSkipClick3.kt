package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.global.model.LoadingStatus
import java.time.YearMonth

internal suspend fun StreakMonthlyViewModel.runSkipClick() {
    _skipLoadingStatus.value = LoadingStatus.LOADING
    val date = selectedDate.value ?: return

    todoRepository.skipAllTodoStatusesAtDate(date)
        .onSuccess {
            // On success, the click event is emitted before the streak statuses around the date
            // are updated and the month is refetched.
            _clickEvent.emit(StreakMonthlyClickEvent.SkipClick(date))
            todoRepository.updateStreakStatusPrevNextThreeDaysOfDate(date)
            val yearMonth = YearMonth.from(date)
            fetchStreakStatuses(yearMonth)
            // SUCCESS is set only after the month's streak statuses have been fetched.
            _skipLoadingStatus.value = LoadingStatus.SUCCESS
        }.onFailure {
            _clickEvent.emit(StreakMonthlyClickEvent.SkipFailed)
            _skipLoadingStatus.value = LoadingStatus.FAILED
        }
}
