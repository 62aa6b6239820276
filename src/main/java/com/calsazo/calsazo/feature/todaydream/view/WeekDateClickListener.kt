/*
 * Handles a tap on a week-strip day. The view model selects the date and returns the filtered list
 * that redraws the fragment. Then the adapter highlights the day and the week calendar scrolls to
 * it. Last, the header takes the view model's title, which is read after selectDate so it matches
 * the new date.
 */
package com.calsazo.calsazo.feature.todaydream.view

import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding
import com.calsazo.calsazo.feature.today.view.TodayWeekDate

internal class WeekDateClickListener(
    private val binding: FragmentTodayDreamBinding,
    private val fragment: TodayDreamFragment,
) : TodayDreamWeekDateRecyclerViewAdapter.OnItemClickListener {
    override fun onItemClick(data: TodayWeekDate) {
        val todayWeekDate = data.date

        val filteredTodayDreamRecyclerViewList = fragment.todayDreamViewModel.selectDate(todayWeekDate)

        fragment.resetUIByChangedData(binding, filteredTodayDreamRecyclerViewList)
        fragment.todayWeekDateRecyclerViewAdapter.selectDate(todayWeekDate)

        fragment.scrollWeekCalendarTo(binding.weekCalendarView, todayWeekDate)

        binding.todayCurrentDateTextview.text = fragment.todayDreamViewModel.selectedDateTitle
    }
}
