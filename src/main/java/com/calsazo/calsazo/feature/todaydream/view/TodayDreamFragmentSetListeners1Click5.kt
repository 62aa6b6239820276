/*
 * Click handler that calls startAddDreamActivity directly, with no event logging or coroutine.
 */
package com.calsazo.calsazo.feature.todaydream.view

internal class TodayDreamFragmentSetListeners1Click5(
    private val fragment: TodayDreamFragment,
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        fragment.startAddDreamActivity()
    }
}
