/*
 * Opens the add-dream screen through the application, passing the fragment's activity, its parent
 * fragment manager, the current dreams and the result launcher.
 */
package com.calsazo.calsazo.feature.dream.view

import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.CoroutineScope

class DreamAddButtonClickListener(private val fragment: DreamListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CalsazoApplication.startAddDreamActivity(
            activity = fragment.requireActivity(),
            fragmentManager = fragment.parentFragmentManager,
            dreams = fragment.dreamListViewModel.getDreams(),
            startAddDreamActivityForResult = fragment.startAddDreamActivityForResult ?: throw UninitializedPropertyAccessException("lateinit property startAddDreamActivityForResult has not been initialized")
        )
    }
}
