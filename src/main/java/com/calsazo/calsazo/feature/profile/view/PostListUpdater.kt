/*
 * Builds list items from Posts with buildListItems(false) and submits them. A null Posts submits a
 * null list, and nothing is submitted while the adapter is null.
 */
package com.calsazo.calsazo.feature.profile.view

import com.calsazo.domain.feature.post.model.Posts

internal class PostListUpdater(
    private val fragment: ProfileFeedFragment,
) {
    suspend fun update(posts: Posts?) {
        fragment.recentPostAdapter?.submitList(
            posts?.let { with(Posts) { it.buildListItems(false) } }
        )
    }
}
