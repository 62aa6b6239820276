package com.calsazo.calsazo.feature.today.view

import com.calsazo.calsazo.databinding.FragmentTodayBinding
import jd.b_2

class TodayFragmentSetCalendarMonthListener(private val binding: FragmentTodayBinding, private val fragment: TodayFragment) : (b_2) -> Unit {
    override fun invoke(month: b_2) {
        val yearMonth = month.A
        // The header follows the month scrolled to, using its month and year rather than any
        // specific day.
        fragment.setCurrentDateText(binding, yearMonth.month, yearMonth.year)
    }
}
