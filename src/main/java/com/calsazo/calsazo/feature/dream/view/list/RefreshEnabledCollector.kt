/*
 * Collects a Boolean for the dream list: it turns swipe-to-refresh on or off and, when false, puts
 * the sign-up prompt back at position 1.
 */
package com.calsazo.calsazo.feature.dream.view.list

import kotlinx.coroutines.flow.FlowCollector

class RefreshEnabledCollector(val fragment: DreamListFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.dreamListSwipeRefreshLayout.isEnabled = value

        // Removing first keeps repeated emissions from adding the prompt twice.
        fragment.concatAdapter.removeAdapter(fragment.dreamListSignUpInduceAdapter)

        if (!value) {
            if (fragment.concatAdapter.adapters.contains(fragment.dreamListEmptyViewAdapter)) {
                fragment.concatAdapter.addAdapter(1, fragment.dreamListSignUpInduceAdapter)
            } else {
                fragment.concatAdapter.addAdapter(1, fragment.dreamListSignUpInduceAdapter)
            }
        }
    }
}
