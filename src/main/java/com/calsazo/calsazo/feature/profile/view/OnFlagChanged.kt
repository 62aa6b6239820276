/*
 * Reloads profile posts on each call, and flagChanged is never read.
 */
package com.calsazo.calsazo.feature.profile.view

suspend fun onFlagChanged(fragment: OtherProfileFeedFragment, flagChanged: Boolean) {
    fragment.otherProfileViewModel.refreshPosts()
}
