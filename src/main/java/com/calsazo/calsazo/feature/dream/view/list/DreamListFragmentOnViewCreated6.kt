/*
 * Forwards each scroll-to-top request to onViewCreated61, cancelling an unfinished call when a
 * newer request arrives.
 */
package com.calsazo.calsazo.feature.dream.view.list

import kotlinx.coroutines.flow.collectLatest

internal suspend fun DreamListFragment.onViewCreated6() {
    globalViewModel.scrollToTop.collectLatest { fragmentType ->
        onViewCreated61(fragmentType)
    }

}
