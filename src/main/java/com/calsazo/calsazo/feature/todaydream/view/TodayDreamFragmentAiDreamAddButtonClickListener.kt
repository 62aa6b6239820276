/*
 * Opens AI dream onboarding with the fragment's activity, parent fragment manager and goals from
 * dreamListViewModel; declared suspend, so it runs only inside a coroutine.
 */
package com.calsazo.calsazo.feature.todaydream.view

import com.calsazo.calsazo.CalsazoApplication

internal suspend fun TodayDreamFragment.launchAiDreamAdd() {
    CalsazoApplication.openAiDreamOnboarding(
        requireActivity(),
        parentFragmentManager,
        dreamListViewModel.getGoals()
    )
}
