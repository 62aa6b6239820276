package com.calsazo.data.feature.feed.remote

import com.squareup.moshi.Json

/**
 * What the older feed service answers when the user takes back a like: the feed, the new
 * emotion and how many likes the feed has left. Any field may be null.
 */
data class NeutralizeFeedResponseDto(
    @Json(name = "id") val id: Long?,
    @Json(name = "type") val type: String?,
    @Json(name = "count") val count: Int?,
)
