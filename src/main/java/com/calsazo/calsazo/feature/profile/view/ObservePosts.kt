/*
 * Mirrors the view model's posts flow into the profile adapter, without ads.
 */
package com.calsazo.calsazo.feature.profile.view

import com.calsazo.domain.feature.post.model.Posts.Companion.buildListItems
import kotlinx.coroutines.flow.collectLatest

suspend fun observePosts(fragment: OtherProfileFeedFragment) {
    // A null emission submits null to the adapter.
    fragment.otherProfileViewModel.posts.collectLatest { posts ->
        fragment.recentPostAdapter.submitList(posts?.buildListItems(isAdOn = false))
    }
}
