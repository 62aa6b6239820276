/*
 * Holds one member record as read from JSON under snake_case keys, and converts it to the domain
 * SendbirdMember. The strings, the key list and the metadata may be null, but the four flags and
 * lastSeenAt must have values.
 */
package com.calsazo.data.feature.sendbird.remote

import com.calsazo.domain.feature.sendbird.model.SendbirdMember
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberJsonModel(
    @Json(name = "user_id") val userId: String?,
    @Json(name = "nickname") val nickname: String?,
    @Json(name = "profile_url") val profileUrl: String?,
    @Json(name = "state") val state: String?,
    @Json(name = "is_active") val isActive: Boolean,
    @Json(name = "is_online") val isOnline: Boolean,
    @Json(name = "friend_name") val friendName: String?,
    @Json(name = "friend_discovery_key") val friendDiscoveryKey: List<String?>?,
    @Json(name = "is_blocked_by_me") val isBlockedByMe: Boolean,
    @Json(name = "is_blocking_me") val isBlockingMe: Boolean,
    @Json(name = "last_seen_at") val lastSeenAt: Long,
    @Json(name = "metadata") val metadata: Map<String, String?>?
) {
    /**
     * Arguments are passed by position, so their order must match SendbirdMember's constructor.
     * Null list entries are dropped, so ["k", null] becomes ["k"]. Metadata keeps only non-null
     * values, so {a: x, b: null} becomes {a: x}.
     */
    fun toSendbirdMember(): SendbirdMember {
        return SendbirdMember(
            userId,
            nickname,
            profileUrl,
            state,
            isActive,
            isOnline,
            friendName,
            friendDiscoveryKey?.filterNotNull(),
            isBlockedByMe,
            isBlockingMe,
            lastSeenAt,
            metadata?.mapNotNull { (k, v) -> v?.let { k to it } }?.toMap()
        )
    }
}
