/*
 * Maps a JSON object's url, name, size and type keys to nullable properties, so absent keys stay
 * null.
 */
package com.calsazo.data.feature.sendbird.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendbirdFileJsonModel(
    @Json(name = "url") val url: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "size") val size: Long?,
    @Json(name = "type") val type: String?
)
