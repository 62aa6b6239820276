/*
 * Holds one calendar day cell and routes a tap on it by where the day sits in the month grid.
 * handleDayClick reads the container's day. A day of the shown month becomes the selected date,
 * the old and new selections are redrawn, and then setCurrentDate is called. Days outside the
 * shown month go to the optional listener. The selected and last-selected dates are read and
 * written through imported functions, not fields of this class.
 */
package com.calsazo.calsazo.feature.today.view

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

class DayViewContainer(view: View) : ViewContainer(view) {
    /**
     * Must be assigned before handleDayClick runs, because it is lateinit and read there.
     * currentDreams and context are not read in this class.
     */
    lateinit var day: CalendarDay
    lateinit var currentDreams: Dreams
    lateinit var context: Context

    /**
     * May be null, and then taps on days outside the shown month do nothing.
     */
    private var listener: OnDayClickListener? = null

    interface OnDayClickListener {
        fun onDayClick(localDate: LocalDate)
        fun onDayLongClick(localDate: LocalDate)
    }

    fun setListener(listener: OnDayClickListener?) {
        this.listener = listener
    }

    companion object {
        @JvmStatic
        fun handleDayClick(container: DayViewContainer, calendar: CalendarView, setCurrentDate: (LocalDate) -> Unit) {
            when (container.day.position) {
                DayPosition.InDate -> {
                    container.listener?.onDayClick(container.day.date)
                }

                DayPosition.MonthDate -> {
                    // This must be set before the redraws, so that the new cell renders as
                    // selected.
                    setTodaySelectedDate(container.day.date)

                    // Redraw the previously selected day and the newly selected one.
                    if (getTodayLastSelectedDate() != null) {
                        calendar.notifyDateChanged(getTodayLastSelectedDate()!!)
                    }
                    // Remembers this date so the next tap can redraw it without its highlight.
                    setTodayLastSelectedDate(getTodaySelectedDate())
                    // The !! relies on setTodaySelectedDate having just stored a non-null date.
                    calendar.notifyDateChanged(getTodaySelectedDate()!!)

                    setCurrentDate(container.day.date)
                }

                DayPosition.OutDate -> {
                    container.listener?.onDayLongClick(container.day.date)
                }
            }
        }
    }
}
