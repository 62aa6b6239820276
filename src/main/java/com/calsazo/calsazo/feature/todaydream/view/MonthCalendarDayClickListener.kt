package com.calsazo.calsazo.feature.todaydream.view

import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding
import com.kizitonwose.calendar.view.CalendarView
import java.time.LocalDate

internal class MonthCalendarDayClickListener(
    private val binding: FragmentTodayDreamBinding,
) : TodayDreamDayViewContainer.OnDayClickListener {
    /**
     * Inside and outside days are handled alike, so clicking an adjacent month's day also goes to
     * notifyDateChanged.
     */
    override fun onDayClick(date: LocalDate) {
        binding.monthCalendarView.notifyDateChanged(date)
    }

    override fun onDayOutsideClick(date: LocalDate) {
        binding.monthCalendarView.notifyDateChanged(date)
    }
}
