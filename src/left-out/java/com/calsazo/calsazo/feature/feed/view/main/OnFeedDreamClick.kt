/*
 * Opens the dream screen for a tapped feed post. Guests are sent to login instead, and for a
 * logged-in user the post's items are fetched by post id and passed as a Serializable extra to the
 * activity launched for a result.
 */
package com.calsazo.calsazo.feature.feed.view.main

import android.content.Intent
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.feature.feed.view.FeedDreamActivity
import com.calsazo.calsazo.feature.login.view.LoginActivity
import java.io.Serializable

internal suspend fun FeedByBoardTypeFragment.onFeedDreamClick(post: Post) {
    if (!loginViewModel.isLoggedIn()) {
        context?.startActivity(
            Intent(context, LoginActivity::class.java)
        )
        return
    }

    // A post with no id, or a failed fetch, ends silently and opens nothing.
    post.id?.let { postId ->
        val fetchPostItemsResult = postByBoardTypeViewModel.fetchPostItemsByPostId(postId)
        if(fetchPostItemsResult.isSuccess) {
            val postItems = fetchPostItemsResult.getOrThrow()
            val intent = Intent(context, FeedDreamActivity::class.java).apply {
                putExtra("post_items", postItems as Serializable)
            }
            feedDreamActivityForResult.launch(intent)

        }
    }
}
