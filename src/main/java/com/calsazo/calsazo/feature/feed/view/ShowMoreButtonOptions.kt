/*
 * Opens the post's more-options sheet: guests and a missing post get nothing, the author gets the
 * edit sheet with a click listener, and anyone else gets the other-post sheet.
 */
package com.calsazo.calsazo.feature.feed.view

import com.calsazo.calsazo.feature.feed.dialog.FeedEditMyPostBottomSheetDialog
import com.calsazo.calsazo.feature.feed.dialog.OtherFeedOptionBottomSheetDialog

suspend fun showMoreButtonOptions(activity: FeedDetailActivity) {
    if (activity.isGuest()) return

    val currentPost =
        activity.post ?: return
    val postUser = currentPost.user
    val isMyPost = if (postUser == null) {
        false
    } else {
        val userSeq = postUser.seq
        // the logged-in user is fetched whenever the post has an author
        val mySeq = activity.loginViewModel.fetchUser().seq
        // Both seqs must be non-null to match; for example, userSeq = null with mySeq = null gives
        // false rather than counting as the user's own post.
        userSeq != null && userSeq == mySeq
    }
    if (isMyPost) {
        FeedEditMyPostBottomSheetDialog.show(
            activity.supportFragmentManager, currentPost,
            MyPostOptionClickListener(
                activity,
                currentPost
            )
        )
    } else {
        OtherFeedOptionBottomSheetDialog.show(activity.supportFragmentManager, currentPost)
    }
}
