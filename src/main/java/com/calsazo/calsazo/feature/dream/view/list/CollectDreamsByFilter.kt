/*
 * Mirrors the filtered dreams into the list and rearranges the empty-view and sign-up adapters on
 * every emission, with collectLatest abandoning any stale pass.
 */
package com.calsazo.calsazo.feature.dream.view.list

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

internal suspend fun DreamListFragment.collectDreamsByFilter() {
    dreamListViewModel.dreamsByFilterFlow.collectLatest {
        dreamListAdapter.submitList(it)

        // Removing first keeps repeated emissions from stacking duplicate adapters.
        concatAdapter.removeAdapter(dreamListSignUpInduceAdapter)

        concatAdapter.removeAdapter(dreamListEmptyViewAdapter)
        if (it.isEmpty()) {
            concatAdapter.addAdapter(dreamListEmptyViewAdapter)
        }

        val isLoggedIn = loginViewModel.isLoggedIn.first()
        if (!isLoggedIn) {
            concatAdapter.addAdapter(1, dreamListSignUpInduceAdapter)
        }
    }
}
