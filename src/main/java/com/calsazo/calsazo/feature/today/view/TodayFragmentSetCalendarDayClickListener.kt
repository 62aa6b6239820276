/*
 * Handles clicks and long clicks on a month-calendar day the same way: it only asks the month
 * calendar to redraw the clicked date, changing no selection itself.
 */
package com.calsazo.calsazo.feature.today.view

import com.calsazo.calsazo.databinding.FragmentTodayBinding
import com.kizitonwose.calendar.view.CalendarView
import java.time.LocalDate

class TodayFragmentSetCalendarDayClickListener(private val binding: FragmentTodayBinding) : DayViewContainer.OnDayClickListener {
    override fun onDayClick(clickedDate: LocalDate) {
        binding.monthCalendarView.notifyDateChanged(clickedDate)
    }

    override fun onDayLongClick(clickedDate: LocalDate) {
        binding.monthCalendarView.notifyDateChanged(clickedDate)
    }
}
