/*
 * Draws each day cell of the month calendar and wires its click. create builds a container whose
 * click first runs CalendarDateSelectHandler on the date last bound into it, then asks the
 * calendar to redraw that date. bind stores the day, the context and the fragment's dreams on the
 * container. It then sets the day number and its colour, dims days outside the shown month, and
 * draws the today or selected badge and the habit and task markers.
 */
package com.calsazo.calsazo.feature.todaydream.view

import android.view.View
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding
import com.calsazo.calsazo.databinding.TodayDateMonthContentBinding
import com.calsazo.calsazo.feature.today.view.TodayMonthDate
import com.calsazo.calsazo.feature.todaydream.viewmodel.getTodaySelectedDate
import com.calsazo.calsazo.global.BindingAdapters
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import java.time.DayOfWeek
import java.time.LocalDate

internal class TodayDreamDayBinder(
    private val binding: FragmentTodayDreamBinding,
    private val fragment: TodayDreamFragment,
) : MonthDayBinder<TodayDreamDayViewContainer> {
    override fun create(view: View): TodayDreamDayViewContainer {
        val monthCalendarView = binding.monthCalendarView
        // One handler is built per container and reused for every click on it.
        val onDateSelected = CalendarDateSelectHandler(
            binding,
            fragment,
        )

        return TodayDreamDayViewContainer(view).apply {
            view.setOnClickListener {
                // day is read at click time, so it holds whatever bind last assigned to this
                // container.
                onDateSelected(day.date)
                // notifyDateChanged makes the calendar run bind again for this date, so the cell's
                // badge reflects the new selection.
                monthCalendarView.notifyDateChanged(day.date)
            }
            setListener(MonthCalendarDayClickListener(binding))
        }
    }

    override fun bind(
        container: TodayDreamDayViewContainer,
        data: CalendarDay,
    ) {
        // The markers are derived from the dream list, so while fragment.dreams is null the cell
        // is left as it was.
        val dreams = fragment.dreams ?: return

        container.run {
            day = data
            context = fragment.requireContext()
            currentDreams = dreams

            val todayDateMonthContentBinding = TodayDateMonthContentBinding.bind(view)

            val primary500Color = context.getColor(R.color.primary500)
            val textDefaultColor = context.getColor(R.color.textDefault)
            val white = context.getColor(R.color.trueWhite)

            with(todayDateMonthContentBinding) {
                // MonthDate marks a day of the month being shown
                val thisMonth = day.position == DayPosition.MonthDate

                val date: LocalDate = day.date
                dayOfMonthTextview.run {
                    text = date.dayOfMonth.toString()
                    // DayOfWeek values run from 1 for Monday to 7, so ordinal + 1 equals the
                    // value: Saturday is 6 and Sunday is 7, and both get primary500.
                    if (date.dayOfWeek.value == DayOfWeek.SATURDAY.ordinal + 1 || date.dayOfWeek.value == DayOfWeek.SUNDAY.ordinal + 1) {
                        setTextColor(primary500Color)
                    } else {
                        setTextColor(textDefaultColor)
                    }
                }

                // Days from neighbouring months are faded: the markers drop to 0.4 and the number
                // drops further, to 0.2.
                if (thisMonth) {
                    todayIsExistHabitCardview.alpha = 1F
                    todayIsExistTaskCardview.alpha = 1F
                    dayOfMonthTextview.alpha = 1F
                } else {
                    todayIsExistHabitCardview.alpha = 0.4F
                    todayIsExistTaskCardview.alpha = 0.4F
                    dayOfMonthTextview.alpha = 0.2F
                }

                if (thisMonth) {
                    // Selection wins over today: a date that is both falls to the last branch and
                    // gets the primary500 badge, while today alone gets textDefault. Either badge
                    // turns the number white, overriding the weekend colour set above.
                    val isSelectedDate = date == getTodaySelectedDate()
                    val isTodayDate = date == LocalDate.now()
                    // selected date가 아니면서 today date도 아닌 경우
                    if (!isSelectedDate && !isTodayDate) {
                        isTodayCardview.visibility = View.INVISIBLE
                        // selected date가 아니면서 today date인 경우
                    } else if (!isSelectedDate && isTodayDate) {
                        isTodayCardview.apply {
                            visibility = View.VISIBLE
                            setCardBackgroundColor(container.context.getColor(R.color.textDefault))
                        }
                        dayOfMonthTextview.setTextColor(white)
                    } else {
                        isTodayCardview.apply {
                            visibility = View.VISIBLE
                        }
                        isTodayCardview.setCardBackgroundColor(context.getColor(R.color.primary500))
                        dayOfMonthTextview.setTextColor(white)
                    }

                } else {
                    // Days outside the shown month never get a badge, even when they are today or
                    // selected.
                    isTodayCardview.visibility = View.INVISIBLE
                }

                // The marker flags come only from the dreams that filterActiveOn keeps for this
                // date. For example, if one kept dream has a habit and none has tasks, the habit
                // marker shows, the task marker hides and the row stays visible.
                val filteredDreamRecyclerViewList = currentDreams.filterActiveOn(date)

                val todayMonthDate = TodayMonthDate(
                    date = date,
                    isExistHabit = filteredDreamRecyclerViewList.any { it.habits.isNotEmpty() },
                    isExistTask = filteredDreamRecyclerViewList.any { it.tasks.isNotEmpty() },
                )

                BindingAdapters.setVisible(todayIsExistHabitCardview, todayMonthDate.isExistHabit)
                BindingAdapters.setVisible(todayIsExistTaskCardview, todayMonthDate.isExistTask)
                BindingAdapters.setVisible(
                    todayIsExistLinearlayout,
                    todayMonthDate.isExistTask || todayMonthDate.isExistHabit,
                )
            }
        }
    }
}
