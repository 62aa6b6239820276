/*
 * Holds the view and state of one calendar day cell and routes clicks on it by the day's position.
 * Days of the shown month update the shared selected and last-selected dates and redraw the
 * affected cells. In-dates and out-dates are passed to the listener instead. The lateinit fields
 * must be assigned before use, since reading day while it is unset throws.
 */
package com.calsazo.calsazo.feature.todaydream.view

import android.content.Context
import android.view.View
import com.calsazo.domain.feature.goal.model.Dreams
import com.calsazo.calsazo.feature.todaydream.viewmodel.getTodayLastSelectedDate
import com.calsazo.calsazo.feature.todaydream.viewmodel.getTodaySelectedDate
import com.calsazo.calsazo.feature.todaydream.viewmodel.setTodayLastSelectedDate
import com.calsazo.calsazo.feature.todaydream.viewmodel.setTodaySelectedDate
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.ViewContainer
import java.time.LocalDate

class TodayDreamDayViewContainer(view: View) : ViewContainer(view) {
    lateinit var day: CalendarDay
    lateinit var context: Context
    lateinit var currentDreams: Dreams
    private var listener: OnDayClickListener? = null

    interface OnDayClickListener {
        fun onDayClick(date: LocalDate)
        fun onDayOutsideClick(date: LocalDate)
    }

    fun setListener(listener: OnDayClickListener) {
        this.listener = listener
    }

    companion object {
        @JvmStatic
        fun handleDayClick(
            container: TodayDreamDayViewContainer,
            calendarView: CalendarView,
            setCurrentDate: (LocalDate) -> Unit
        ) {
            when (container.day.position) {
                // In-dates go to onDayClick, not onDayOutsideClick, and do not touch the shared
                // dates.
                DayPosition.InDate -> {
                    container.listener?.onDayClick(container.day.date)
                }
                DayPosition.MonthDate -> {
                    setTodaySelectedDate(container.day.date)
                    // The old last-selected date is read before it is overwritten, so the
                    // previously selected cell is redrawn too. Reversing the two steps would
                    // redraw only the new date.
                    getTodayLastSelectedDate()?.let {
                        calendarView.notifyDateChanged(it)
                    }

                    setTodayLastSelectedDate(getTodaySelectedDate())
                    calendarView.notifyDateChanged(getTodaySelectedDate()!!)
                    // setCurrentDate runs last, after both cells have been queued for redraw.
                    setCurrentDate(container.day.date)
                }
                DayPosition.OutDate -> {
                    container.listener?.onDayOutsideClick(container.day.date)
                }
            }
        }
    }
}
