/*
 * Carries the three required, non-null fields of a user creation request under snake_case JSON
 * keys.
 */
package com.calsazo.data.feature.sendbird.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendbirdCreateUserRequest(
    @Json(name = "user_id") val userId: String,
    @Json(name = "nickname") val nickname: String,
    @Json(name = "profile_url") val profileUrl: String
)
