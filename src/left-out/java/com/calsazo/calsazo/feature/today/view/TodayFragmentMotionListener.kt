/*
 * Tracks which end of the MotionLayout transition the today screen has reached, recording in the
 * view model whether the month calendar is visible and refreshing the date header.
 */
package com.calsazo.calsazo.feature.today.view

import androidx.constraintlayout.motion.widget.MotionLayout
import com.calsazo.calsazo.databinding.FragmentTodayBinding
import z.r_2

class TodayFragmentMotionListener(private val binding: FragmentTodayBinding, private val fragment: TodayFragment) : r_2 {
    override fun a(i: Int, layout: MotionLayout?) {
        // A null layout, or any state other than start and end, changes nothing.
        if (layout != null && i == layout.startState) {
            fragment.todayViewModel.monthCalendarVisible = true
            binding.todayCurrentDateTextview.text = fragment.todayViewModel.currentDateText
        } else if (layout != null && i == layout.endState) {
            fragment.todayViewModel.monthCalendarVisible = false
            binding.todayCurrentDateTextview.text = fragment.todayViewModel.currentDateText

        }
    }
}
