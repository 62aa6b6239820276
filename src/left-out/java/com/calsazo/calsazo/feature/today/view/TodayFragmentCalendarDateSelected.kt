/*
 * Handles a selected date: asks the fragment's view model for the dreams, with their habits and
 * tasks, that fall on that date and redraws the fragment's UI from that result.
 */
package com.calsazo.calsazo.feature.today.view

import com.calsazo.calsazo.databinding.FragmentTodayBinding
import java.time.LocalDate

class TodayFragmentCalendarDateSelected(private val binding: FragmentTodayBinding, private val fragment: TodayFragment) : (selectedDate: LocalDate) -> Unit {
    override fun invoke(selectedDate: LocalDate) {
        val dreamsWithHabitsAndTasksOnSelectedDate = fragment.todayViewModel.filterDreamsFor(selectedDate)
        fragment.resetUIByChangedData(binding, dreamsWithHabitsAndTasksOnSelectedDate)
    }
}
