/*
 * Opens the profile edit screen unless the current user is a guest.
 */
package com.calsazo.calsazo.feature.profile.view

import android.content.Intent

suspend fun OtherProfileActivity.onMyProfileEditButtonClick() {
    if (isGuest()) return
    startActivity(Intent(this, ProfileEditActivity::class.java))
}
