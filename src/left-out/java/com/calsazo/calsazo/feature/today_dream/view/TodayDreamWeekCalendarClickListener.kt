package com.calsazo.calsazo.feature.today_dream.view

import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding
import com.calsazo.calsazo.feature.today.view.TodayWeekDate

/**
 * `onWeekCalendarClickListener` 에 해당하는 주간(week) 캘린더 날짜 클릭 리스너.
 * 선택한 날짜로 화면을 갱신하고, 주간 캘린더를 그 날짜로 스크롤한 뒤
 * 날짜 TextView 를 갱신한다.
 */
class TodayDreamWeekCalendarClickListener(
    private val binding: FragmentTodayDreamBinding,
    private val fragment: TodayDreamFragment
) : TodayDreamWeekDateRecyclerViewAdapter.OnItemClickListener {
    override fun onItemClick(data: TodayWeekDate) {
        val selectedDate = data.date
        // selectDate runs first so the state passed to resetUIByChangedData and the date text read
        // at the end both come from the new selection.
        val todayDreamState = fragment.todayDreamViewModel.selectDate(selectedDate)

        fragment.resetUIByChangedData(binding, todayDreamState)

        // The adapter selection and the scroll use the same selectedDate, so they stay in step.
        fragment.todayWeekDateRecyclerViewAdapter.setSelectedDate(selectedDate)
        fragment.scrollWeekToDate(binding.weekCalendarView, selectedDate)

        // 변경된 날짜 TextView
        binding.todayCurrentDateTextview.text =
            fragment.todayDreamViewModel.getCurrentDateText()
    }
}
