/*
 * Click handler that logs click_add_new_dream, then runs launchDreamAdd in the fragment's
 * lifecycleScope.
 */
package com.calsazo.calsazo.feature.todaydream.view

import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.global.event.CalsazoEventManager
import kotlinx.coroutines.launch

internal class TodayDreamFragmentSetListeners1Click6(
    private val fragment: TodayDreamFragment,
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        // The event is logged synchronously, ahead of the coroutine launch.
        CalsazoEventManager.logEvent("click_add_new_dream", null)
        fragment.lifecycleScope.launch {
            fragment.launchDreamAdd()
        }
    }
}
