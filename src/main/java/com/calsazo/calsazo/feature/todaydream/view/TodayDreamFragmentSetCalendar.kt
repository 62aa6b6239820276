/*
 * Configures the month calendar on the today-dream screen. It attaches the day binder and the
 * month-scroll listener, then labels and colours the weekday header row. Last, it limits the
 * calendar to a window around the current month and scrolls to that month. The header and the
 * calendar both start from the locale's first day of week, so the titles line up with the day
 * columns.
 */
package com.calsazo.calsazo.feature.todaydream.view

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding
import com.kizitonwose.calendar.core.daysOfWeek
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

internal suspend fun TodayDreamFragment.setCalendar(
    binding: FragmentTodayDreamBinding,
    view: android.view.View,
) {
        // Both handlers get the binding and this fragment, and both are set before setup below, so
        // the first rendered month already uses them.
        binding.monthCalendarView.dayBinder = TodayDreamDayBinder(binding, this)
        binding.monthCalendarView.monthScrollListener = MonthChangeHandler(binding, this)

        // Weekday titles, starting from the locale's first day of week
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        val daysOfWeek = daysOfWeek(firstDayOfWeek)
        // Every child of the titles container must be a TextView, and there can be at most seven,
        // one per daysOfWeek entry. Names are the narrow Locale.US forms whatever the device
        // locale is.
        view.findViewById<ViewGroup>(R.id.month_calendar_titles).children
            .map { it as TextView }
            .forEachIndexed { index, textView ->
                textView.text = daysOfWeek[index].getDisplayName(TextStyle.NARROW, Locale.US)
                // Positions 0 and 6 get primary500 and the rest get textDefault. With a
                // Sunday-start locale those positions are Sunday and Saturday. With a Monday-start
                // locale they are Monday and Sunday.
                if (index == 0 || index == 6) {
                    textView.setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            requireContext(),
                            R.color.primary500
                        )
                    )
                } else {
                    textView.setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            requireContext(),
                            R.color.textDefault
                        )
                    )
                }
            }

        val currentMonth = YearMonth.now()
        // Sixty months on each side plus the current one gives a 121-month range.
        val firstMonth = currentMonth.minusMonths(60) // 5 Years before
        val lastMonth = currentMonth.plusMonths(60) // 5 Years later
        with(binding.monthCalendarView) {
            setup(
                firstMonth,
                lastMonth,
                firstDayOfWeek,
            )
            // Scrolling comes after setup, because setup defines the range, and currentMonth lies
            // inside it.
            scrollToMonth(currentMonth)
        }
}
