/*
 * Holds one milestone entry of a discover dream as received over JSON. Unlike the habit entry,
 * both of its offsets are nullable Int values.
 */
package com.calsazo.data.feature.discover

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoverMilestoneDto(
    @Json(name = "seq")
    val seq: Int,
    @Json(name = "ascOrder")
    val ascOrder: Int,
    @Json(name = "discoverDreamSeq")
    val discoverDreamSeq: Int,
    @Json(name = "description")
    val description: String,
    @Json(name = "note")
    val note: String?,
    @Json(name = "reminderOffset")
    val reminderOffset: Int?,
    @Json(name = "dueOffset")
    val dueOffset: Int?
)
