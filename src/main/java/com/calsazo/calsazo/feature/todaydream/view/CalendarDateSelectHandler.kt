/*
 * Handles picking a date in the month calendar: it asks the view model to select the date, then
 * redraws the fragment with the filtered list that call returns.
 */
package com.calsazo.calsazo.feature.todaydream.view

import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding
import java.time.LocalDate

internal class CalendarDateSelectHandler(
    private val binding: FragmentTodayDreamBinding,
    private val fragment: TodayDreamFragment,
) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        val filteredTodayDreamRecyclerViewList = fragment.todayDreamViewModel.selectDate(date)
        fragment.resetUIByChangedData(binding, filteredTodayDreamRecyclerViewList)
    }
}
