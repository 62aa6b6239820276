/*
 * Request body for sign-up that Moshi maps one property per JSON key; type and ssoId must be
 * non-null, and deviceType falls back to ANDROID when it is absent.
 */
package com.calsazo.data.feature.auth.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpRequestDto(
    @Json(name = "type") val type: String,
    @Json(name = "ssoId") val ssoId: String,
    @Json(name = "password") val password: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "deviceType") val deviceType: String = "ANDROID",
    @Json(name = "deviceUUID") val deviceUUID: String?,
    @Json(name = "pushToken") val pushToken: String?,
)
