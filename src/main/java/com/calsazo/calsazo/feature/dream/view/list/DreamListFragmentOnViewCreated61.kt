/*
 * Scrolls the list to the top only when the request targets the dream list fragment type.
 */
package com.calsazo.calsazo.feature.dream.view.list

import com.calsazo.calsazo.global.BNVFragmentType

internal suspend fun DreamListFragment.onViewCreated61(
    fragmentType: BNVFragmentType,
) {
    if (fragmentType == BNVFragmentType.FRAGMENT_DREAM_LIST) {
        DreamListFragment.scrollRecyclerToTop(this)
    }
}
