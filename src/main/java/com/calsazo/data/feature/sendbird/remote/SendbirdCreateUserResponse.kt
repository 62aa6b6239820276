/*
 * Models a user JSON object. Each snake_case key is mapped through @Json to a camelCase property,
 * and every property is nullable, so a response that omits a key still builds with that property
 * left null.
 */
package com.calsazo.data.feature.sendbird.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi finds this type's adapter by looking for a class named after
 * it plus JsonAdapter in the same package, so renaming either class breaks that lookup.
 */
@JsonClass(generateAdapter = true)
data class SendbirdCreateUserResponse(
    @Json(name = "user_id") val userId: String?,
    @Json(name = "nickname") val nickname: String?,
    @Json(name = "profile_url") val profileUrl: String?,
    @Json(name = "access_token") val accessToken: String?,
    @Json(name = "is_online") val isOnline: Boolean?,
    @Json(name = "is_active") val isActive: Boolean?,
    @Json(name = "is_created") val isCreated: Boolean?,
    @Json(name = "phone_number") val phoneNumber: String?,
    @Json(name = "require_auth_for_profile_image") val requireAuthForProfileImage: Boolean?,
    @Json(name = "session_tokens") val sessionTokens: List<String?>?,
    @Json(name = "last_seen_at") val lastSeenAt: Long?,
    @Json(name = "discovery_keys") val discoveryKeys: List<String?>?,
    @Json(name = "preferred_languages") val preferredLanguages: List<String>?,
    @Json(name = "has_ever_logged_in") val hasEverLoggedIn: Boolean?,
    @Json(name = "metadata") val metadata: Metadata?
)
