package com.calsazo.data.feature.sendbird.remote

import com.calsazo.domain.feature.sendbird.model.SendbirdUser
import com.squareup.moshi.Json

/**
 * The sender of a message as the chat server writes it, in its snake_case keys.
 */
data class UserJsonModel(
    @Json(name = "user_id") val userId: String?,
    @Json(name = "nickname") val nickname: String?,
    @Json(name = "profile_url") val profileUrl: String?,
    @Json(name = "is_blocked_by_me") val isBlockedByMe: Boolean?,
    @Json(name = "metadata") val metadata: Map<String, String>?,
) {
    fun toSendbirdUser() = SendbirdUser(
        userId = userId,
        nickname = nickname,
        profileUrl = profileUrl,
        isBlockedByMe = isBlockedByMe == true,
        metadata = metadata,
    )
}
