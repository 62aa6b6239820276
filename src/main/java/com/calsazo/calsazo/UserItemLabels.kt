/*
 * Adapts a domain User to the chat UI's user-info interface. The profile URL is built from the
 * user's image, the id is the seq prefixed with "df" (so seq 17 gives "df17"), and the nickname is
 * passed through unchanged.
 */
package com.calsazo.calsazo

import com.calsazo.domain.feature.auth.model.User
import com.calsazo.calsazo.global.util.ImageUtil
import com.sendbird.uikit.interfaces.UserInfo

class UserItemLabels(
    private val user: User
) : UserInfo {

    override fun getProfileUrl(): String {
        return ImageUtil.buildProfileImageUrl(user.image)
    }

    override fun getUserId(): String? {
        return "df${user.seq}"
    }

    override fun getNickname(): String {
        return user.nickname
    }
}
