/*
 * Logout body naming the device being signed out; deviceType defaults to ANDROID and deviceUUID is
 * required.
 */
package com.calsazo.data.feature.auth.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoutRequestDto(
    @Json(name = "deviceType") val deviceType: String = "ANDROID",
    @Json(name = "deviceUUID") val deviceUUID: String,
)
