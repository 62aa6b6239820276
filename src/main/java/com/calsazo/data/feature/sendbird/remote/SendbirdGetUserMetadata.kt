/*
 * Maps the font_preference and font_color JSON keys to nullable String properties.
 */
package com.calsazo.data.feature.sendbird.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendbirdGetUserMetadata(
    @Json(name = "font_preference") val fontPreference: String?,
    @Json(name = "font_color") val fontColor: String?
)
