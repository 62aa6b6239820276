/*
 * Opens goal creation with the fragment's activity, parent manager, current goals and its
 * startAddDreamActivityForResult, so a coroutine must call it.
 */
package com.calsazo.calsazo.feature.todaydream.view

import com.calsazo.calsazo.CalsazoApplication

internal suspend fun TodayDreamFragment.launchDreamAdd() {
    CalsazoApplication.openGoalCreate(requireActivity(), parentFragmentManager, dreamListViewModel.getGoals(), startAddDreamActivityForResult)
}
