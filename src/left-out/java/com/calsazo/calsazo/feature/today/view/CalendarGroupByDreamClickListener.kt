/*
 * Switches the schedule container to ScheduleFragmentType.FRAGMENT_CALENDAR_GROUP_BY_DREAM on
 * click, whichever view was clicked.
 */
package com.calsazo.calsazo.feature.today.view

import android.view.View
import com.calsazo.calsazo.ScheduleFragmentType

private class CalendarGroupByDreamClickListener(private val fragment: TodayFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.scheduleViewContainerViewModel.setFragmentType(ScheduleFragmentType.FRAGMENT_CALENDAR_GROUP_BY_DREAM)
    }
}
