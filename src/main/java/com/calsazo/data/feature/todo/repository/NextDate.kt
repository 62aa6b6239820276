package com.calsazo.data.feature.todo.repository

import java.time.LocalDate

// 습관 연속 기록 계산에서 다음 날짜를 만든다.
private object NextDate : (LocalDate) -> LocalDate {
    /**
     * plusDays rolls over month and year ends, so streaks continue across them.
     */
    override fun invoke(date: LocalDate): LocalDate = date.plusDays(1L)
}
