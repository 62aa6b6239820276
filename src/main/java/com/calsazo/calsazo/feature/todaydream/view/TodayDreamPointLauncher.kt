/*
 * Keeps the point view in step with the application-wide isNetworkAvailable flow.
 */
package com.calsazo.calsazo.feature.todaydream.view

import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.FragmentTodayDreamBinding
import kotlinx.coroutines.CoroutineScope

class TodayDreamPointLauncher(
    private val fragment: TodayDreamFragment,
    private val binding: FragmentTodayDreamBinding
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Plain collect applies every connectivity value in order.
        CalsazoApplication.isNetworkAvailable.collect(TodayDreamPointCollector(fragment, binding))
    }
}
