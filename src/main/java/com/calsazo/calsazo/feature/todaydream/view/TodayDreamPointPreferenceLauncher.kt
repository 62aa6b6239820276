/*
 * Refreshes the point view whenever the stored current point emits, through a
 * TodayDreamPointFlowCollector.
 */
package com.calsazo.calsazo.feature.todaydream.view

import com.calsazo.common.preferences.PointPreferenceUtils
import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class TodayDreamPointPreferenceLauncher(
    private val fragment: TodayDreamFragment,
    private val binding: FragmentTodayDreamBinding
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a refresh still running when a newer point value arrives, so the
        // last emission wins.
        PointPreferenceUtils.currentPointFlow.collectLatest(TodayDreamPointFlowCollector(fragment, binding))
    }
}
