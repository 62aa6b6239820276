/*
 * Handles a tap on a week-strip date: redraws the fragment with the view model's dreams for that
 * date, marks it selected in the week adapter, scrolls the week calendar to it and refreshes the
 * date header from the view model.
 */
package com.calsazo.calsazo.feature.today.view

import com.calsazo.calsazo.databinding.FragmentTodayBinding

class TodayFragmentWeekCalendarClickListener(private val binding: FragmentTodayBinding, private val fragment: TodayFragment) : TodayWeekDateRecyclerViewAdapter.OnItemClickListener {
    override fun onItemClick(data: TodayWeekDate) {
        val selectedDate = data.date
        val dreamsWithHabitsAndTasksOnSelectedDate = fragment.todayViewModel.filterDreamsFor(selectedDate)

        fragment.resetUIByChangedData(binding, dreamsWithHabitsAndTasksOnSelectedDate)
        fragment.todayWeekDateRecyclerViewAdapter.setSelectedDate(selectedDate)

        fragment.scrollToDate(binding.weekCalendarView, selectedDate)
        binding.todayCurrentDateTextview.text = fragment.todayViewModel.currentDateText
    }
}
