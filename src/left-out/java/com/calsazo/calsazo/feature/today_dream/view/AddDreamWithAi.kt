/*
 * Opens the AI add-dream flow with the host activity, parent fragment manager and freshly fetched
 * dreams, but no result launcher.
 */
package com.calsazo.calsazo.feature.today_dream.view

import com.calsazo.calsazo.CalsazoApplication

internal suspend fun TodayDreamFragment.addDreamWithAi() {
    val activity = requireActivity()
    val fragmentManager = parentFragmentManager
    val dreamList = dreamListViewModel.fetchDreams()

    CalsazoApplication.showAiDreamAdd(activity, fragmentManager, dreamList)
}
