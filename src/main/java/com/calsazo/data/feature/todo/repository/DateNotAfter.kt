package com.calsazo.data.feature.todo.repository

import java.time.LocalDate

// 날짜가 마지막 날짜를 넘지 않는지 검사한다.
private class DateNotAfter(private val lastDate: LocalDate) : (LocalDate) -> Boolean {
    /**
     * Inclusive bound: a date equal to lastDate still passes the check.
     */
    override fun invoke(date: LocalDate): Boolean = date <= lastDate
}
