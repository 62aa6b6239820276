/*
 * Click handler that logs click_gritSeed_todo, then runs setListeners1Lambda3Coroutine in the
 * fragment's lifecycleScope.
 */
package com.calsazo.calsazo.feature.todaydream.view

import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.global.event.CalsazoEventManager
import kotlinx.coroutines.launch

internal class TodayDreamFragmentSetListeners1Click3(
    private val fragment: TodayDreamFragment,
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        // The event is logged synchronously before the launch, so it is recorded even if the
        // coroutine is cancelled.
        CalsazoEventManager.logEvent("click_gritSeed_todo", null)
        fragment.lifecycleScope.launch {
            fragment.setListeners1Lambda3Coroutine()
        }
    }
}
