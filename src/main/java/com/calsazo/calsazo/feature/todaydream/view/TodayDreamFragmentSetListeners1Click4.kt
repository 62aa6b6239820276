/*
 * Click handler that logs click_add_new_aidream, then runs launchAiDreamAdd in the fragment's
 * lifecycleScope.
 */
package com.calsazo.calsazo.feature.todaydream.view

import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.global.event.CalsazoEventManager
import kotlinx.coroutines.launch

internal class TodayDreamFragmentSetListeners1Click4(
    private val fragment: TodayDreamFragment,
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        // The event is logged before launch, so it does not depend on the coroutine finishing.
        CalsazoEventManager.logEvent("click_add_new_aidream", null)
        fragment.lifecycleScope.launch {
            fragment.launchAiDreamAdd()
        }
    }
}
