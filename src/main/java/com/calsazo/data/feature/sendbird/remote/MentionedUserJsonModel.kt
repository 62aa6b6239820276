/*
 * Holds a mentioned user's JSON fields and converts them to the domain MentionedUser, keeping only
 * metadata entries with non-null values.
 */
package com.calsazo.data.feature.sendbird.remote

import com.calsazo.domain.feature.sendbird.model.MentionedUser
import com.squareup.moshi.Json

data class MentionedUserJsonModel(
    @Json(name = "user_id") val userId: String?,
    @Json(name = "nickname") val nickname: String?,
    @Json(name = "profile_url") val profileUrl: String?,
    @Json(name = "require_auth_for_profile_image") val requireAuthForProfileImage: Boolean?,
    @Json(name = "metadata") val metadata: Map<String, String?>?
) {
    /**
     * Arguments are passed by position in MentionedUser's constructor order.
     */
    fun toMentionedUser(): MentionedUser = MentionedUser(userId, nickname, profileUrl, metadata?.mapNotNull { (k, v) -> v?.let { k to it } }?.toMap())
}
