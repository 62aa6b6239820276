/*
 * Lays out each cell of the month calendar. create attaches a click handler that runs the
 * container's listener and then asks the view model for the new state. bind draws the cell from
 * fragment.dreams and todaySelectedDate. The click handler reads container.day, which only bind
 * assigns, so it relies on bind having run for that cell.
 */
package com.calsazo.calsazo.feature.today_dream.view

import android.view.View
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding
import com.calsazo.calsazo.databinding.TodayDateMonthContentBinding
import com.calsazo.calsazo.feature.today.view.TodayMonthDate
import com.calsazo.calsazo.feature.today_dream.viewmodel.todaySelectedDate
import com.calsazo.calsazo.global.BindingAdapters
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.MonthDayBinder
import java.time.LocalDate
import java.time.YearMonth

/**
 * `TodayDreamFragment.setCalendar()` 의 월 캘린더 DayBinder
 * (MonthDayBinder<TodayDreamDayViewContainer>) 구현. create(view) 에서
 * 날짜 클릭 처리와 OnDayClickListener 를 가진 container 를 생성하고,
 * bind(container, data) 에서 월 캘린더 셀(날짜/할일/습관 표시,
 * 선택/오늘 카드 색)을 채운다.
 */
class TodayDreamCalendarDayBinder(
    private val binding: FragmentTodayDreamBinding,
    private val fragment: TodayDreamFragment
) : MonthDayBinder<TodayDreamDayViewContainer> {
    override fun create(view: View): TodayDreamDayViewContainer {
        val mainCalendarView = binding.monthCalendarView

        // After the listener callback, each click selects the date in the view model and redraws
        // the fragment UI with the returned state. This happens for dates in the visible month and
        // for dates outside it.
        val onDayClickListener = { date: LocalDate ->
            val todayDreamState = fragment.todayDreamViewModel.selectDate(date)
            fragment.resetUIByChangedData(binding, todayDreamState)
        }

        val container = TodayDreamDayViewContainer(view)
        view.setOnClickListener {
            // 보이는 달의 날짜인지에 따라 다른 콜백을 호출한다.
            val date = container.day.date
            // If no month is visible, findFirstVisibleMonth gives null, the comparison is false
            // and the outside callback runs. For example, tapping 31 March while April is shown
            // also takes the outside path.
            if (YearMonth.from(date) == mainCalendarView.findFirstVisibleMonth()?.yearMonth) {
                container.listener?.onDateClicked(date)
            } else {
                container.listener?.onOutsideDateClicked(date)
            }
            onDayClickListener(date)
        }
        // Both callbacks make the same call with the date, so either side of the month check ends
        // the same way.
        container.listener = object : TodayDreamDayViewContainer.OnDayClickListener {
            override fun onOutsideDateClicked(date: LocalDate) {
                CalendarView.w0(binding.monthCalendarView, date)
            }

            override fun onDateClicked(date: LocalDate) {
                CalendarView.w0(binding.monthCalendarView, date)
            }
        }
        return container
    }

    override fun bind(container: TodayDreamDayViewContainer, data: CalendarDay) {
        // While dreams is still null, bind returns before touching any view, so the cell keeps
        // whatever it showed before.
        val dreams = fragment.dreams ?: return

        container.apply {
            // 바인딩 전 초기화
            day = data
            context = fragment.requireContext()
            currentDreams = dreams
        }

        // The layout binding is created again on every bind instead of being stored in the
        // container.
        val todayDateMonthContentBinding = TodayDateMonthContentBinding.bind(container.view)

        val colorPrimary = container.context.getColor(R.color.primary500)
        val colorDefault = container.context.getColor(R.color.textDefault)
        val colorWhite = container.context.getColor(R.color.trueWhite)

        val date = data.date
        // Only MonthDate days belong to the shown month; padding days from neighbouring months
        // have other positions.
        val isCurrentMonth = data.position == DayPosition.MonthDate

        with (todayDateMonthContentBinding) {
            // 날짜 텍스트와 주말 색
            dayOfMonthTextview.text = date.dayOfMonth.toString()

            // DayOfWeek.value runs from 1 (Monday) to 7 (Sunday), so 6 and 7 are the weekend.
            when (date.dayOfWeek.value) {
                6, 7 -> dayOfMonthTextview.setTextColor(colorPrimary)
                else -> dayOfMonthTextview.setTextColor(colorDefault)
            }

            /* 다른 달(paddingBefore일자/paddingAfter일자) 색 */
            if (isCurrentMonth) {
                // 가시성 높임
                todayIsExistHabitCardview.alpha = 1f
                todayIsExistTaskCardview.alpha = 1f
                dayOfMonthTextview.alpha = 1f
            } else {
                // 가시성 낮춤
                todayIsExistHabitCardview.alpha = 0.4f
                todayIsExistTaskCardview.alpha = 0.4f
                dayOfMonthTextview.alpha = 0.2f
            }

            // MonthDate 일 때만 표시한다.
            if (isCurrentMonth) {
                // The selected date is read at bind time, so a cell shows a new selection only
                // when it is bound again.
                val isSelectedDate = date == todaySelectedDate
                val isToday = date == LocalDate.now()

                when {
                    // A date that is both today and selected falls to the else branch and gets the
                    // primary colour. Today alone gets the textDefault card. Either way the white
                    // text replaces the weekend colour set above.
                    isSelectedDate || isToday -> {
                        /* 오늘이거나 선택된 날짜일 경우 */
                        if (isToday && !isSelectedDate) {
                            // 오늘이면서 선택된 날짜가 아닌경우 (오늘 표시만)
                            isTodayCardview.visibility = View.VISIBLE
                            isTodayCardview.setCardBackgroundColor(container.context.getColor(R.color.textDefault))
                            dayOfMonthTextview.setTextColor(colorWhite)
                        } else {
                            // 선택된 날짜인 경우 (선택된 날짜 표시)
                            isTodayCardview.visibility = View.VISIBLE
                            isTodayCardview.setCardBackgroundColor(container.context.getColor(R.color.primary500))
                            dayOfMonthTextview.setTextColor(colorWhite)
                        }
                    }
                    else -> {
                        // INVISIBLE keeps the card's space, so the cell layout does not shift.
                        isTodayCardview.visibility = View.INVISIBLE
                    }
                }
            } else {
                isTodayCardview.visibility = View.INVISIBLE
            }

            // 할일, 습관 유뮤
            val dreamsGetData = container.currentDreams.filterByDate(date)

            val isExistHabit =
                dreamsGetData.any { it.habits.size > 0 }
            val isExistTask =
                dreamsGetData.any { it.tasks.size > 0 }

            val monthDate = TodayMonthDate(date, isExistHabit, isExistTask)

            BindingAdapters.setVisible(
                todayIsExistHabitCardview,
                monthDate.isExistHabit
            )
            BindingAdapters.setVisible(
                todayIsExistTaskCardview,
                monthDate.isExistTask
            )
            // The row is shown when either indicator is. A date with tasks but no habits shows the
            // row and only the task card.
            BindingAdapters.setVisible(
                todayIsExistLinearlayout,
                monthDate.isExistTask || monthDate.isExistHabit
            )
        }
    }
}
