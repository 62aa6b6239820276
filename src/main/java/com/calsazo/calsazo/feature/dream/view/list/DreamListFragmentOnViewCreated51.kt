/*
 * Resets the recently-created flag and redraws the first item once any fragment other than the
 * dream list becomes current.
 */
package com.calsazo.calsazo.feature.dream.view.list

import com.calsazo.calsazo.global.BNVFragmentType

internal fun DreamListFragment.onViewCreated51(
    fragmentType: BNVFragmentType,
) {
    if (fragmentType != BNVFragmentType.FRAGMENT_DREAM_LIST) {
        DreamListFragment.isDreamCreatedRecently = false
        dreamListAdapter.notifyItemChanged(0)
    }
}
