/*
 * Holds a dream's fields as read from JSON; the eight non-null properties must be present and
 * non-null, while the last four may be absent or null.
 */
package com.calsazo.data.feature.discover

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter, Moshi looks up the matching DiscoverDreamDetailDtoJsonAdapter class.
 */
@JsonClass(generateAdapter = true)
data class DiscoverDreamDetailDto(
    @Json(name = "seq") val seq: Long,
    @Json(name = "ascOrder") val ascOrder: Int,
    @Json(name = "referenceCount") val referenceCount: Int,
    @Json(name = "textColor") val textColor: String,
    @Json(name = "backgroundColor") val backgroundColor: String,
    @Json(name = "category") val category: String,
    @Json(name = "description") val description: String,
    @Json(name = "image") val image: String,
    @Json(name = "encouragingMessage") val encouragingMessage: String?,
    @Json(name = "note") val note: String?,
    @Json(name = "reminderOffset") val reminderOffset: Long?,
    @Json(name = "dueOffset") val dueOffset: Long?,
)
