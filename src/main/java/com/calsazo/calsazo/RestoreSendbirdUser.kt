package com.calsazo.calsazo

import com.calsazo.calsazo.global.util.ImageUtil

/**
 * Does nothing unless a user is logged in. The UIKit is initialized only after the user data is
 * sent.
 */
suspend fun CalsazoApplication.restoreSendbirdUser() {
    if (authRepository.isLoggedIn()) {
        val currentUser = userRepository.getUser()
        val userId = currentUser.seq
        val nickname = currentUser.nickname
        val image = ImageUtil.buildProfileImageUrl(currentUser.image)

        sendbirdRepository.upsertChatUser(userId, nickname, image)
        CalsazoApplication.initializeSendbirdUIKit(currentUser)
    }
}
