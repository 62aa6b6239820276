package com.calsazo.calsazo.feature.profile.view

import android.view.View

private suspend fun OtherProfileActivity.onFollowButtonClick() {
    // Guests get neither the UI change nor a follow request.
    if (isGuest()) return

    // Show the followed state right away and roll it back if the request fails.
    binding.otherProfileFollowLayout.visibility = View.GONE
    binding.otherProfileAlreadyFollowedLayout.visibility = View.VISIBLE
    otherProfileViewModel.markFollowing()

    // On failure, the layouts and view-model state return to not-following.
    myFollowViewModel.follow(userSeq = userSeq).onFailure {
        binding.otherProfileFollowLayout.visibility = View.VISIBLE
        binding.otherProfileAlreadyFollowedLayout.visibility = View.GONE
        otherProfileViewModel.revertFollowing()
    }
}
