package com.calsazo.calsazo.feature.profile.viewmodel

/**
 * Clicks on the user id edit screen, sent from UserIdEditViewModel to UserIdActivity.
 */
sealed class ProfileEditClickEvent {
    data object SaveClick : ProfileEditClickEvent()
}
