/*
 * Click handler that runs setListeners1Lambda2Coroutine in the fragment's lifecycleScope, so the
 * work is cancelled when that lifecycle is destroyed.
 */
package com.calsazo.calsazo.feature.todaydream.view

import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

internal class TodayDreamFragmentSetListeners1Click2(
    private val fragment: TodayDreamFragment,
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        fragment.lifecycleScope.launch {
            fragment.setListeners1Lambda2Coroutine()
        }
    }
}
