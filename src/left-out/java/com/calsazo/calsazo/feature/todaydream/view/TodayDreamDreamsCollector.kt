/*
 * Stores each non-null Dreams value on the fragment, redraws the month calendar, then refreshes
 * today's dream display using the view model's count of done habits.
 */
package com.calsazo.calsazo.feature.todaydream.view

import com.calsazo.domain.feature.goal.model.Dreams
import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding
import kotlinx.coroutines.flow.FlowCollector

class TodayDreamDreamsCollector(
    private val binding: FragmentTodayDreamBinding,
    private val fragment: TodayDreamFragment
) : FlowCollector<Dreams?> {
    override suspend fun emit(dreams: Dreams?) {
        // A null emission is ignored, so the previous dreams and views stay as they were.
        if (dreams != null) {
            fragment.dreams = dreams
            binding.monthCalendarView.notifyCalendarChanged()
            fragment.updateTodayDreams(
                binding = binding,
                habitActivityCount = fragment.todayDreamViewModel.countDoneHabits()
            )
        }
    }
}
