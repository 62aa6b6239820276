/*
 * Mirrors the follower click with the FOLLOWING type. The viewer's own profile opens
 * MyFollowActivity's following list, and any other profile opens OtherFollowActivity after the
 * online check.
 */
package com.calsazo.calsazo.feature.profile.view

import com.calsazo.calsazo.feature.feed.view.follow.FollowType
import com.calsazo.calsazo.feature.feed.view.follow.MyFollowActivity
import com.calsazo.calsazo.feature.feed.view.follow.OtherFollowActivity
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.dialog.BasicDialog

suspend fun OtherProfileActivity.onFollowingLayoutClick() {
    if (isGuest()) return

    // Both values come from publicUser, so nothing opens before the profile has loaded.
    val userSeq = this.publicUser?.seq?.toLong() ?: return
    val nickname = this.publicUser?.nickname ?: return
    if (isMe) {
        MyFollowActivity.startFollowingList(this, userSeq, nickname)
    } else {
        // The own-list branch skips this online check.
        if (!BasicDialog.checkOnlineAndShowDialog(this)) return

        ActivityTransition.startActivityWithExtras(
            this,
            OtherFollowActivity::class.java,
            mapOf(
                "user_seq" to userSeq,
                "user_nickname" to nickname,
                "follow_type" to FollowType.FOLLOWING
            )
        )
    }
}
