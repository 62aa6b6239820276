package com.calsazo.calsazo

import com.calsazo.domain.feature.auth.model.User
import com.calsazo.calsazo.global.util.ImageUtil
import app.ui.listeners.a0_2

class UserItemLabels(
    private val user: User
) : a0_2 {

    override fun a(): String {
        return ImageUtil.buildProfileImageUrl(user.image)
    }

    override fun b(): String? {
        // The value is never null despite String?; seq 42 gives "df42".
        return "df${user.seq}"
    }

    override fun c(): String {
        return user.nickname
    }
}
