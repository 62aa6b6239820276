/*
 * Configures the month calendar by attaching the day binder and scroll callback, writing the
 * weekday header and limiting the range to one month either side of today. The header and setup
 * use the same first weekday, so the header titles follow the same weekday order as the calendar
 * setup.
 */
package com.calsazo.calsazo.feature.today_dream.view

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding
import com.kizitonwose.calendar.core.daysOfWeek
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

fun setUpCalendar(binding: FragmentTodayDreamBinding, view: View, fragment: TodayDreamFragment) {
    binding.monthCalendarView.dayBinder = TodayDreamFragmentDayBinder(binding, fragment)
    binding.monthCalendarView.monthScrollListener = monthScrollListener(binding, fragment)

    // The first weekday follows the device locale: Sunday for Locale.US, Monday for
    // Locale.GERMANY.
    val startingDayOfTheWeek =
        WeekFields.of(Locale.getDefault()).firstDayOfWeek
    val daysOfWeek = daysOfWeek(startingDayOfTheWeek)
    val daysOfWeekTitles = view.findViewById<ViewGroup>(R.id.month_calendar_titles)
        .children
        .map { dayOfWeekTitleView(it) }
    // Header children are paired with weekdays by position, so an eighth child would index past
    // the seven-day list and throw.
    daysOfWeekTitles.forEachIndexed { index, textView ->
        val dayOfWeek = daysOfWeek[index]
        // Names always use Locale.US narrow form, single letters such as S or M, whatever the
        // device language.
        val title = dayOfWeek.getDisplayName(TextStyle.NARROW, Locale.US)
        textView.text = title
        // The first and last columns are coloured; with a Sunday start these are Sunday and
        // Saturday, with a Monday start they are Monday and Sunday.
        if (index == 0 || index == 6) {
            textView.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.primary500
                )
            )
        } else {
            textView.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.textDefault
                )
            )
        }
    }

    // The range spans three months: if the current month is March, setup covers February through
    // April.
    val currentMonth = YearMonth.now()
    val startMonth = currentMonth.minusMonths(1)
    val endMonth = currentMonth.plusMonths(1)
    binding.monthCalendarView.apply {
        setup(startMonth, endMonth, startingDayOfTheWeek) // calendarView 초기설정 : 첫~끝, 첫 요일
    }
    // set current month as Default Visible Month
    binding.monthCalendarView.scrollToMonth(currentMonth)
}
