package com.calsazo.calsazo.feature.todaydream.view

import com.calsazo.calsazo.CalsazoApplication

/**
 * The current dream list is read once at launch, and results come back through
 * startAddDreamActivityForResult.
 */
internal suspend fun TodayDreamFragment.launchDreamAdd() {
    CalsazoApplication.openDreamAdd(requireActivity(), parentFragmentManager, dreamListViewModel.getDreams(), startAddDreamActivityForResult)
}
