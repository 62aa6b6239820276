/*
 * Handles a tap on a feed post: a user who is not logged in is sent to the login screen, otherwise
 * the post's items are fetched by its id and handed to the dream screen through the fragment's
 * result launcher.
 */
package com.calsazo.calsazo.feature.feed.view.main.for_you

import android.content.Intent

import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.feature.feed.view.FeedDreamActivity
import com.calsazo.calsazo.feature.login.view.LoginActivity

import java.io.Serializable

class FeedDreamClickHandler(
    private val fragment: FeedForYouFragment,
    private val post: Post
) {
    suspend fun onFeedDreamClick() {
        val isLoggedIn = fragment.loginViewModel.isLoggedIn()

        if (!isLoggedIn) {
            val intent = Intent(fragment.context, LoginActivity::class.java)
            fragment.context?.startActivity(intent)
            return
        }

        // A post with a null id does nothing, and a failed fetch also launches nothing, since only
        // onSuccess is handled.
        post.id?.let { postId ->
            fragment.postMainViewModel
                .fetchPostItemsByPostId(postId)
                .onSuccess { items ->
                    val intent = Intent(fragment.context, FeedDreamActivity::class.java).apply {
                        putExtra("post_items", items as Serializable)
                    }
                    fragment.feedDreamActivityForResult.launch(intent)
                }
        }
    }
}
