package com.calsazo.calsazo.feature.today.view

import com.calsazo.calsazo.CalsazoApplication

/** Handles the AI dream add button with the current dreams */
internal suspend fun TodayFragment.aiDreamAddButtonClickListener() {
    val activity = requireActivity()
    val fragmentManager = parentFragmentManager
    // Dreams are loaded at click time, so the screen receives the current list.
    val dreams = dreamListViewModel.loadDreams()
    CalsazoApplication.showAiDreamAdd(
        activity,
        fragmentManager,
        dreams
    )
}
