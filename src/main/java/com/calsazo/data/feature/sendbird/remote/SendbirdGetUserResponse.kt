/*
 * Holds the user record from the get-user response. Every property is nullable, so an absent or
 * null key leaves that property null instead of failing the parse.
 */
package com.calsazo.data.feature.sendbird.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi resolves this annotation to the SendbirdGetUserResponseJsonAdapter class in this package,
 * which maps the snake_case keys below.
 */
@JsonClass(generateAdapter = true)
data class SendbirdGetUserResponse(
    @Json(name = "user_id") val userId: String?,
    @Json(name = "nickname") val nickname: String?,
    @Json(name = "unread_message_count") val unreadMessageCount: Int?,
    @Json(name = "profile_url") val profileUrl: String?,
    @Json(name = "access_token") val accessToken: String?,
    @Json(name = "is_online") val isOnline: Boolean?,
    @Json(name = "is_active") val isActive: Boolean?,
    @Json(name = "created_at") val createdAt: Long?,
    @Json(name = "last_seen_at") val lastSeenAt: Long?,
    @Json(name = "discovery_keys") val discoveryKeys: List<String?>?,
    @Json(name = "preferred_languages") val preferredLanguages: List<String?>?,
    @Json(name = "has_ever_logged_in") val hasEverLoggedIn: Boolean?,
    @Json(name = "metadata") val metadata: SendbirdGetUserMetadata?,
)
