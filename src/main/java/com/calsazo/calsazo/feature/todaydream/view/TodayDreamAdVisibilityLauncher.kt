/*
 * Applies every change of the application-wide isAdmobVisible flow to the fragment's ad view.
 */
package com.calsazo.calsazo.feature.todaydream.view

import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class TodayDreamAdVisibilityLauncher(
    private val fragment: TodayDreamFragment,
    private val binding: FragmentTodayDreamBinding
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished setAdView call once a newer visibility value
        // arrives.
        CalsazoApplication.isAdmobVisible.collectLatest(TodayDreamAdVisibilityCollector(fragment, binding))
    }
}
