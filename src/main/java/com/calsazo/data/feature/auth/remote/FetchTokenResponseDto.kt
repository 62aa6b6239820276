/*
 * Holds the token response fields as read from JSON, each of them nullable, and turns them into a
 * local token entity that has no missing values.
 */
package com.calsazo.data.feature.auth.remote

import com.calsazo.data.feature.auth.local.AuthTokenEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchTokenResponseDto(
    @Json(name="access_token") val accessToken: String?,
    @Json(name="token_type") val tokenType: String?,
    @Json(name="refresh_token") val refreshToken: String?,
    @Json(name="scope") val scope: String?,
    @Json(name="usertype") val usertype: String?,
    @Json(name="userid") val userid: Long?
) {
    /**
     * A missing string becomes an empty string and a missing userid becomes 0, so a response
     * without userid yields an entity with userid 0.
     */
    fun toAuthTokenEntity(): AuthTokenEntity {
        return AuthTokenEntity(
            accessToken = accessToken ?: "",
            tokenType = tokenType ?: "",
            refreshToken = refreshToken ?: "",
            scope = scope ?: "",
            usertype = usertype ?: "",
            userid = userid ?: 0
        )
    }
}
