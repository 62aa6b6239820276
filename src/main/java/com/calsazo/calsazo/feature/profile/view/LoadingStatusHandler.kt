/*
 * Maps each loading status from the paging view model onto the profile feed's views: a shimmer
 * while loading, the post list or an empty-posts layout on success, and a signup or failure layout
 * on failure. Each handled branch first calls hideStatusLayouts on the fragment, so only one
 * status layout is shown at a time. Statuses other than these three leave the views unchanged.
 */
package com.calsazo.calsazo.feature.profile.view

import android.view.View
import com.calsazo.domain.global.model.LoadingStatus

internal class LoadingStatusHandler(
    private val fragment: ProfileFeedFragment,
) {
    suspend fun handle(status: LoadingStatus) {
        with(fragment.binding) {
            when (status) {
                LoadingStatus.DEFAULT -> {
                    fragment.hideStatusLayouts()
                    profileFeedRecyclerview.visibility = View.GONE
                    // Visibility and shimmer state are checked first, so repeated DEFAULT
                    // emissions only change what is not already set.
                    if (profileFeedShimmer.visibility == View.GONE) {
                        profileFeedShimmer.visibility = View.VISIBLE
                    }
                    if (!profileFeedShimmer.isShimmerStarted) {
                        profileFeedShimmer.startShimmer()
                    }
                }
                LoadingStatus.SUCCESS -> {
                    fragment.hideShimmer()
                    fragment.hideStatusLayouts()
                    // Null and empty both count as no posts: a list of 0 posts shows the
                    // empty-posts layout instead of the list.
                    if (!fragment.profilePostPagingViewModel.posts.value.isNullOrEmpty()) {
                        profileFeedRecyclerview.visibility = View.VISIBLE
                    } else {
                        profileFeedRecyclerview.visibility = View.GONE
                        profileFeedEmptyPostsLayout.visibility = View.VISIBLE
                    }
                }
                LoadingStatus.FAILED -> {
                    fragment.hideShimmer()
                    fragment.hideStatusLayouts()
                    profileFeedRecyclerview.visibility = View.GONE
                    // A failure while logged out shows the signup prompt rather than the generic
                    // failure layout.
                    if (!fragment.loginViewModel.checkLoggedIn()) {
                        profileFeedSignupLayout.visibility = View.VISIBLE
                    } else {
                        profileFeedLoadingFailedLayout.visibility = View.VISIBLE
                    }
                }
                else -> {}
            }
        }
    }
}
