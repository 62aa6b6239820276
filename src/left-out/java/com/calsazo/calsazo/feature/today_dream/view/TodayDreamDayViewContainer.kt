/*
 * Holds one day cell of a CalendarView and routes taps on it by where the day sits relative to the
 * shown month. Month days update the shared selected and last-selected dates and scroll the
 * calendar. In-dates and out-dates go to an optional listener instead. day must be assigned before
 * handleDayClick runs, or the lateinit access throws.
 */
package com.calsazo.calsazo.feature.today_dream.view

import android.content.Context
import android.view.View
import com.calsazo.domain.feature.goal.model.Dreams
import com.calsazo.calsazo.feature.today_dream.viewmodel.getTodayLastSelectedDate
import com.calsazo.calsazo.feature.today_dream.viewmodel.getTodaySelectedDate
import com.calsazo.calsazo.feature.today_dream.viewmodel.setTodayLastSelectedDate
import com.calsazo.calsazo.feature.today_dream.viewmodel.setTodaySelectedDate
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.ViewContainer
import java.time.LocalDate

class TodayDreamDayViewContainer(view: View) : ViewContainer(view) {
    lateinit var context: Context
    var currentDreams: Dreams? = null
    lateinit var day: CalendarDay // Will be set when this container is bound.
    /**
     * Stays null until setListener is called, so in-date and out-date taps are dropped until then.
     */
    private var listener: OnDayClickListener? = null

    fun handleDayClick(calendarView: CalendarView, setCurrentDate: (date: LocalDate) -> Unit) {
        when (day.position) {
            DayPosition.InDate ->
                listener?.onDateClicked(day.date)
            DayPosition.MonthDate -> {
                // Scroll to the previously selected date first, then to the newly selected one
                setTodaySelectedDate(day.date)
                if (getTodayLastSelectedDate() != null) calendarView.scrollToDate(getTodayLastSelectedDate()!!)
                // Records the new date as the last selection, so the next month-day tap scrolls
                // from it first.
                setTodayLastSelectedDate(getTodaySelectedDate())
                // The !! assumes the getter returns the date just set; a null would throw here.
                calendarView.scrollToDate(getTodaySelectedDate()!!)

                setCurrentDate(day.date)
            }
            DayPosition.OutDate
            -> listener?.onOutsideDateClicked(day.date)
        }
    }

    fun setListener(listener: OnDayClickListener) {
        this.listener = listener
    }

    interface OnDayClickListener {
        fun onDateClicked(selectedDate: LocalDate)

        fun onOutsideDateClicked(outsideDate: LocalDate)
    }
}
