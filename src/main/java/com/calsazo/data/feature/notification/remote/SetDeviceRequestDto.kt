/*
 * Request body that carries a device's type, identifier and push token, all written as non-null
 * JSON strings.
 */
package com.calsazo.data.feature.notification.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetDeviceRequestDto(
    @Json(name = "deviceType") val deviceType: String,
    @Json(name = "deviceUUID") val deviceUUID: String,
    @Json(name = "pushToken") val pushToken: String,
)
