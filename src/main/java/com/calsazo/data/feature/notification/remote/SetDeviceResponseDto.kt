/*
 * Carries four device fields, each nullable so a missing or null key still decodes, under the
 * names set by @Json.
 */
package com.calsazo.data.feature.notification.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetDeviceResponseDto(
    @Json(name = "deviceType")
    val deviceType: String?,
    @Json(name = "deviceUUID")
    val deviceUUID: String?,
    @Json(name = "pushToken")
    val pushToken: String?,
    @Json(name = "userSeq")
    val userSeq: Long?
)
