package com.calsazo.calsazo.feature.profile.view

import com.calsazo.domain.feature.user.model.ProfileStatistics

// The post count header is only shown when there are posts.
internal fun ProfileFeedFragment.updatePostCounts(statistics: ProfileStatistics) {
    // A zero feed count drops the header entirely rather than showing zero posts.
    if (statistics.feedCount == 0L) {
        concatAdapter.removeAdapter(profileNumberOfPostsViewAdapter)
    } else {
        // Index 0 keeps the header above the posts; ConcatAdapter refuses an adapter already
        // added, so it never duplicates.
        concatAdapter.addAdapter(0, profileNumberOfPostsViewAdapter)
        profileNumberOfPostsViewAdapter.updateCounts(
            statistics.feedCount,
            statistics.likeCount
        )
    }
}
