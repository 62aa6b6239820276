/*
 * Moshi-serialized log-in request body sent to the log-in endpoint.
 */
package com.calsazo.data.feature.auth.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * deviceType defaults to ANDROID, and password, email, deviceUUID and pushToken may be null.
 */
@JsonClass(generateAdapter = true)
data class LogInRequestDto(
    @Json(name = "type") val type: String,
    @Json(name = "ssoId") val ssoId: String,
    @Json(name = "password") val password: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "deviceType") val deviceType: String = "ANDROID",
    @Json(name = "deviceUUID") val deviceUUID: String?,
    @Json(name = "pushToken") val pushToken: String?,
)
