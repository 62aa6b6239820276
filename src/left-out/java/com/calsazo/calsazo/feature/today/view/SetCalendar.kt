/*
 * Sets up the Today month calendar. It attaches the day binder and the scroll listener, and labels
 * the weekday header in locale week order. It then passes a 121-month range and the current month
 * to v0 and u0.
 */
package com.calsazo.calsazo.feature.today.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentTodayBinding
import com.kizitonwose.calendar.core.daysOfWeek
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

private fun TodayFragment.setCalendar(binding: FragmentTodayBinding, view: View) {
    binding.monthCalendarView.dayBinder = CalendarDayBinder(binding, this)
    binding.monthCalendarView.monthScrollListener = CalendarMonthScrollListener(binding, this)

    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    val daysOfWeek = daysOfWeek(firstDayOfWeek = firstDayOfWeek)
    val monthCalendarTitles = view.findViewById<ViewGroup>(R.id.month_calendar_titles)
    // Index counts only TextView children and reads daysOfWeek, so the header must hold at most
    // seven TextViews. Labels use narrow Locale.US letters whatever the device language.
    monthCalendarTitles.children
        .filter { it is TextView }
        .forEachIndexed { index, textView ->
            (textView as TextView).text = daysOfWeek[index].getDisplayName(TextStyle.NARROW, Locale.US)
            // Positions 0 and 6 are the ends of the week. With Sunday first they are Sunday and
            // Saturday. With Monday first they are Monday and Sunday.
            when (index) {
                0, 6 -> textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary500))
                else -> textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.textDefault))
            }
        }

    val currentMonth = YearMonth.now()
    // Sixty months each way: a current month of June gives a range from June five years before to
    // June five years after.
    val calendarStartMonth = currentMonth.minusMonths(60)
    val calendarEndMonth = currentMonth.plusMonths(60)
    binding.monthCalendarView.v0(calendarStartMonth, calendarEndMonth, firstDayOfWeek)
    binding.monthCalendarView.u0(currentMonth)
}
