package com.calsazo.calsazo.feature.todaydream.view

import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding
import jd.b_2

internal class MonthChangeHandler(
    private val binding: FragmentTodayDreamBinding,
    private val fragment: TodayDreamFragment,
) : (b_2) -> Unit {
    override fun invoke(calendarMonth: b_2) {
        val yearMonth = calendarMonth.A
        // The title follows the month passed in, regardless of which date is selected.
        fragment.setDateTitle(binding, yearMonth.month, yearMonth.year)
    }
}
