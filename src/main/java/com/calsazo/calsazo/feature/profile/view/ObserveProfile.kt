/*
 * Stores each emitted profile on the activity, even a null one, and binds only non-null profiles
 * to the views.
 */
package com.calsazo.calsazo.feature.profile.view

import kotlinx.coroutines.flow.collectLatest

private suspend fun OtherProfileActivity.observeProfile() {
    otherProfileViewModel.otherProfileInfo.collectLatest { publicUser ->
        this.publicUser = publicUser
        publicUser?.let { bindUserProfile(it) }
    }
}
