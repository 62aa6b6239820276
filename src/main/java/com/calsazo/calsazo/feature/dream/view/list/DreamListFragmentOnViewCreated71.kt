/*
 * Scrolls the list back to the top through the fragment's companion scroll helper.
 */
package com.calsazo.calsazo.feature.dream.view.list

internal suspend fun DreamListFragment.onViewCreated71() {
    DreamListFragment.scrollRecyclerToTop(this)
}
