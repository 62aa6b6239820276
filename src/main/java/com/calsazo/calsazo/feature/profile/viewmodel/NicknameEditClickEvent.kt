package com.calsazo.calsazo.feature.profile.viewmodel

/**
 * Clicks on the nickname edit screen, sent from NicknameEditViewModel to its screen.
 */
sealed class NicknameEditClickEvent {
    data object SaveClick : NicknameEditClickEvent()
}
