/*
 * Click handler that switches the schedule container back to the default calendar fragment type
 * through scheduleViewContainerViewModel.
 */
package com.calsazo.calsazo.feature.todaydream.view

import com.calsazo.calsazo.ScheduleFragmentType

internal class TodayDreamFragmentSetListeners1Click10(
    private val fragment: TodayDreamFragment,
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        fragment.scheduleViewContainerViewModel.setCurrentFragmentType(ScheduleFragmentType.FRAGMENT_CALENDAR_DEFAULT)
    }
}
