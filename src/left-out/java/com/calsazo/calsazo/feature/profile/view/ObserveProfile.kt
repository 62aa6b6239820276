package com.calsazo.calsazo.feature.profile.view

import kotlinx.coroutines.flow.collectLatest

private suspend fun OtherProfileActivity.observeProfile() {
    // Keeps publicUser current for the follower and following click handlers.
    otherProfileViewModel.profileFlow().collectLatest { publicUser ->
        this.publicUser = publicUser
        updateUser(this)
    }
}
