/*
 * The server's reply to a like call; every field is nullable, so missing keys decode as null.
 */
package com.calsazo.data.feature.feed.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClapFeedResponseDto(
    @Json(name = "id") val id: Long?,
    @Json(name = "type") val type: String?,
    @Json(name = "count") val count: Int?,
)
