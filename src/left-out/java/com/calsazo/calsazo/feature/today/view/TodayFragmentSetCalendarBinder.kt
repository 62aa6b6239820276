/*
 * Binds the cells of the month calendar. b builds a DayViewContainer for each new cell view and
 * attaches its click listeners, and a fills that container for one day. For each day, a sets the
 * number and its weekend color, dims days that are not selectable, marks today or the selected
 * date with a colored card, and shows habit and task dots. Those dots appear when any dream on
 * that date has habits or tasks.
 */
package com.calsazo.calsazo.feature.today.view

import android.view.View
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentTodayBinding
import com.calsazo.calsazo.databinding.TodayDateMonthContentBinding
import com.calsazo.calsazo.feature.feed.view.CheckboxClickListener
import com.calsazo.calsazo.feature.todaydream.viewmodel.getTodaySelectedDate
import com.calsazo.calsazo.global.BindingAdapters
import java.time.LocalDate
import jd.a_2
import ld.d_2
import ld.g_2

class TodayFragmentSetCalendarBinder(private val binding: FragmentTodayBinding, private val fragment: TodayFragment) : d_2 {
    override fun a(viewContainer: g_2, data: Any?) {
        val container = viewContainer as DayViewContainer
        val day = data as a_2

        // While the fragment's dreams are null the method returns before touching the container,
        // so the cell keeps its earlier content.
        val dreams = fragment.dreams ?: return

        container.day = day
        container.context = fragment.requireContext()
        container.currentDreams = dreams

        val calendarDayBinding = TodayDateMonthContentBinding.bind(container.a())
        val color1 = container.context.getColor(R.color.primary500)
        val color2 = container.context.getColor(R.color.textDefault)
        val color3 = container.context.getColor(R.color.trueWhite)

        // only days at position 2 are drawn fully opaque and can be highlighted
        val isSelectableDate = day.B == 2
        val date = day.A

        val monthDate = calendarDayBinding.dayOfMonthTextview
        monthDate.text = date.dayOfMonth.toString()
        // Saturdays and Sundays use the primary color
        if (date.dayOfWeek.value == 7 || date.dayOfWeek.value == 6) {
            monthDate.setTextColor(color1)
        } else {
            monthDate.setTextColor(color2)
        }

        // Each branch sets all three alphas, so the result never depends on an earlier binding of
        // the same view.
        if (isSelectableDate) {
            calendarDayBinding.todayIsExistHabitCardview.alpha = 1f
            calendarDayBinding.todayIsExistTaskCardview.alpha = 1f
            monthDate.alpha = 1f
        } else {
            calendarDayBinding.todayIsExistHabitCardview.alpha = 0.4f
            calendarDayBinding.todayIsExistTaskCardview.alpha = 0.4f
            monthDate.alpha = 0.2f
            calendarDayBinding.isTodayCardview.visibility = View.INVISIBLE
        }

        // The selected date wins over today: a date that is both gets the primary500 card, while
        // today alone gets the textDefault card. In both cases the number turns white, overriding
        // the weekend color set above.
        if (isSelectableDate) {
            val isSelected = date == getTodaySelectedDate()
            val isToday = date == LocalDate.now()

            if (isSelected || isToday) {
                if (isToday && !isSelected) {
                    calendarDayBinding.isTodayCardview.visibility = View.VISIBLE
                    calendarDayBinding.isTodayCardview.setCardBackgroundColor(container.context.getColor(R.color.textDefault))
                    monthDate.setTextColor(color3)
                } else {
                    calendarDayBinding.isTodayCardview.visibility = View.VISIBLE
                    calendarDayBinding.isTodayCardview.setCardBackgroundColor(container.context.getColor(R.color.primary500))
                    monthDate.setTextColor(color3)
                }
            } else {
                calendarDayBinding.isTodayCardview.visibility = View.INVISIBLE
            }
        }

        // Example: if one dream on this date has habits but none has tasks, only the habit dot and
        // the surrounding layout are shown.
        val dreamsOnDate = container.currentDreams.filterOnDate(date)
        val todayMonthDate = TodayMonthDate(
            date,
            dreamsOnDate.any { it.habits.isNotEmpty() },
            dreamsOnDate.any { it.tasks.isNotEmpty() },
        )

        BindingAdapters.setVisible(calendarDayBinding.todayIsExistHabitCardview, todayMonthDate.isExistHabit)
        BindingAdapters.setVisible(calendarDayBinding.todayIsExistTaskCardview, todayMonthDate.isExistTask)

        BindingAdapters.setVisible(calendarDayBinding.todayIsExistLinearlayout, todayMonthDate.isExistTask || todayMonthDate.isExistHabit)
    }

    /**
     * Every container gets a CheckboxClickListener holding a TodayFragmentCalendarDateSelected for
     * this fragment as its view's click listener, and a TodayFragmentSetCalendarDayClickListener
     * as its day listener.
     */
    override fun b(view: View): g_2 {
        val monthCalendarView = binding.monthCalendarView
        val container = DayViewContainer(view)
        val todayFragmentCalendarDateSelected = TodayFragmentCalendarDateSelected(binding, fragment)
        val clickListener = CheckboxClickListener(5, container, monthCalendarView, todayFragmentCalendarDateSelected)
        view.setOnClickListener(clickListener)
        container.setListener(TodayFragmentSetCalendarDayClickListener(binding))
        return container
    }
}
