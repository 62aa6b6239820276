/*
 * No-argument callback, not a view click, that resets the schedule container to
 * FRAGMENT_CALENDAR_DEFAULT, as Click10 does.
 */
package com.calsazo.calsazo.feature.todaydream.view

import com.calsazo.calsazo.ScheduleFragmentType

internal class TodayDreamFragmentSetListeners1Click9(
    private val fragment: TodayDreamFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.scheduleViewContainerViewModel.setCurrentFragmentType(ScheduleFragmentType.FRAGMENT_CALENDAR_DEFAULT)
    }
}
