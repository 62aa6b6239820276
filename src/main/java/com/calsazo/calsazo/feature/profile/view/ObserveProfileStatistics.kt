/*
 * Suspends while collecting profile statistics and applies each value to the post count header
 * until cancelled.
 */
package com.calsazo.calsazo.feature.profile.view

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ProfileFeedFragment.observeProfileStatistics() {
    myProfileViewModel.myProfileStatistics.collectLatest { statistics ->
        updatePostCounts(statistics)
    }
}
