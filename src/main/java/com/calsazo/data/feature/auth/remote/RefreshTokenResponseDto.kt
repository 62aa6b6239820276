/*
 * Token refresh response: seq, ssoId, accessToken and accessTokenExpiredAt are required, only type
 * may be null, and the expiry stays text.
 */
package com.calsazo.data.feature.auth.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenResponseDto(
    @Json(name = "seq") val seq: Long,
    @Json(name = "type") val type: String?,
    @Json(name = "ssoId") val ssoId: String,
    @Json(name = "accessToken") val accessToken: String,
    @Json(name = "accessTokenExpiredAt") val accessTokenExpiredAt: String,
)
