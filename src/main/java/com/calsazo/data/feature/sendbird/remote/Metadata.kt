/*
 * Holds two optional font settings read from snake_case JSON keys.
 */
package com.calsazo.data.feature.sendbird.remote

import com.squareup.moshi.Json

data class Metadata(
    @Json(name = "font_preference") val fontPreference: String?,
    @Json(name = "font_color") val fontColor: String?,
)
