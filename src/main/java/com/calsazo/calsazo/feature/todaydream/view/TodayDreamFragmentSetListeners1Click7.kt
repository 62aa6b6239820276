/*
 * Click handler that scrolls the calendar back to today by passing the binding, captured at
 * construction, to moveToToday.
 */
package com.calsazo.calsazo.feature.todaydream.view

import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding

internal class TodayDreamFragmentSetListeners1Click7(
    private val binding: FragmentTodayDreamBinding,
    private val fragment: TodayDreamFragment,
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        fragment.moveToToday(binding)
    }
}
