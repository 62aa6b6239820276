/*
 * Holds the inviter fields decoded from JSON. All of them are nullable, so any may be absent, and
 * toInviter maps them one to one onto the domain Inviter.
 */
package com.calsazo.data.feature.sendbird.remote

import com.calsazo.domain.feature.sendbird.model.Inviter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviterJsonModel(
    @Json(name = "user_id")
    val userId: String?,
    @Json(name = "nickname")
    val nickname: String?,
    @Json(name = "profile_url")
    val profileUrl: String?,
    @Json(name = "metadata")
    val metadata: Map<String, String>?
) {
    fun toInviter(): Inviter {
        return Inviter(
            userId = userId,
            nickname = nickname,
            profileUrl = profileUrl,
            metadata = metadata
        )
    }
}
