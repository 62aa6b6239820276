/*
 * Loads the current dreams, then opens the add-dream screen with them, the parent fragment manager
 * and the fragment's result launcher.
 */
package com.calsazo.calsazo.feature.today.view

import com.calsazo.calsazo.CalsazoApplication

/** Show dream add screen */
internal suspend fun TodayFragment.dreamAddButtonClickListener() {
    val activity = requireActivity()
    val fragmentManager = parentFragmentManager
    val dreams = dreamListViewModel.loadDreams()
    CalsazoApplication.showAddDreamActivity(
        activity,
        fragmentManager,
        dreams,
        startAddDreamActivityForResult,
    )
}
