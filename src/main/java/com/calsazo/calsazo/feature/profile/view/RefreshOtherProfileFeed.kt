/*
 * Reloads another user's profile and posts, and stops when offline.
 */
package com.calsazo.calsazo.feature.profile.view

import com.calsazo.calsazo.global.dialog.BasicDialog

suspend fun refreshOtherProfileFeed(fragment: OtherProfileFeedFragment) {
    if (!BasicDialog.checkOnlineAndShowDialog(fragment.context)) return
    // Layouts are hidden first, and then the profile is fetched before its posts.
    fragment.hideAllLayouts()
    fragment.otherProfileViewModel.fetchOtherProfile(fragment.otherProfileViewModel.userSeq)
    fragment.otherProfileViewModel.fetchPosts()
}
