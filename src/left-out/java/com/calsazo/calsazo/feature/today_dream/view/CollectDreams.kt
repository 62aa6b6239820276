/*
 * Keeps the today screen in step with the dream stream: each emission stores the dreams, then
 * rebuilds the UI for the selected date.
 */
package com.calsazo.calsazo.feature.today_dream.view

import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding

internal suspend fun TodayDreamFragment.collectDreams(binding: FragmentTodayDreamBinding) {
    todayDreamViewModel.dreamsFlow.collect { dreams ->
        dreams?.let {
            setDreams(it)
            binding.monthCalendarView.r0()
            resetUIByChangedData(binding, todayDreamViewModel.selectedDateDreams)
        }
    }
}
