/*
 * Keeps the followers count text on this screen in step with the view model's followers count
 * flow, formatted through StringUtil.
 */
package com.calsazo.calsazo.feature.profile.view

import com.calsazo.domain.global.util.StringUtil
import kotlinx.coroutines.flow.collectLatest

suspend fun OtherProfileActivity.observeFollowersCount() {
    // collectLatest suspends until the flow completes, so callers must run this in its own
    // coroutine.
    otherProfileViewModel.otherProfileFollowersCount.collectLatest { followersCount ->
        updateFollowersCount(followersCount)
    }
}

private fun OtherProfileActivity.updateFollowersCount(followersCount: Long) {
    binding.otherProfileFollowersCountTextview.text = StringUtil.formatCompactNumber(followersCount)
}
