/*
 * Logout response body whose userSeq may be missing or null.
 */
package com.calsazo.data.feature.auth.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoutResponseDto(
    @Json(name = "userSeq")
    val userSeq: Long?
)
