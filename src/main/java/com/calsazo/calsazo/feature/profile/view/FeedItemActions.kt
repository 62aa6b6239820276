package com.calsazo.calsazo.feature.profile.view

import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.calsazo.feature.feed.dialog.FeedEditMyPostBottomSheetDialog
import com.calsazo.calsazo.feature.feed.dialog.OtherFeedOptionBottomSheetDialog

/**
 * Opens the profile of a post's author; the signed-in user's own posts open it as their own.
 */
suspend fun showProfile(fragment: OtherProfileFeedFragment, user: PublicUser) {
    val isMe = user.seq == fragment.loginViewModel.fetchUser().seq
    OtherProfileActivity.startProfile(fragment.activity, user, isMe)
}

/**
 * The options sheet of a post: edit, delete and privacy for the user's own post, report for
 * anyone else's. Guests are sent to login instead.
 */
suspend fun showItemOptions(post: Post, fragment: OtherProfileFeedFragment) {
    if (fragment.isGuest()) return
    val postUser = post.user
    if (postUser != null && postUser.seq == fragment.loginViewModel.fetchUser().seq) {
        FeedEditMyPostBottomSheetDialog.show(fragment.parentFragmentManager, post, MyPostOptionClickListener(fragment, post))
    } else {
        OtherFeedOptionBottomSheetDialog.show(fragment.parentFragmentManager, post)
    }
}
