/*
 * Opens the add-dream flow from the today screen, passing the host activity, parent fragment
 * manager, freshly fetched dreams and the result launcher.
 */
package com.calsazo.calsazo.feature.today_dream.view

import com.calsazo.calsazo.CalsazoApplication

internal suspend fun TodayDreamFragment.addDream() {
    val activity = requireActivity()
    val fragmentManager = parentFragmentManager
    val dreamList = dreamListViewModel.fetchDreams()
    val launcher = startAddDreamActivityForResult

    CalsazoApplication.showDreamAdd(activity, fragmentManager, dreamList, launcher)
}
