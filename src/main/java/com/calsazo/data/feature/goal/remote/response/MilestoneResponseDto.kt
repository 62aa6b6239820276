/*
 * Describes the JSON shape of a milestone response, with each property bound to the key of the
 * same name, four required strings, two required booleans and five optional strings.
 */
package com.calsazo.data.feature.goal.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Marks the class for Moshi's JsonClass adapter lookup. Non-null properties must be present in the
 * JSON, while the String? ones may be absent or null, matching MilestoneResponseDtoJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class MilestoneResponseDto(
    @Json(name = "offlineMilestoneId") val offlineMilestoneId: String,
    @Json(name = "offlineDreamId") val offlineDreamId: String,
    @Json(name = "description") val description: String,
    @Json(name = "note") val note: String,
    @Json(name = "dueDate") val dueDate: String?,
    @Json(name = "reminderAt") val reminderAt: String?,
    @Json(name = "accomplishedAt") val accomplishedAt: String?,
    @Json(name = "isAccomplished") val isAccomplished: Boolean,
    @Json(name = "isActive") val isActive: Boolean,
    @Json(name = "offlineCreatedAt") val offlineCreatedAt: String?,
    @Json(name = "offlineUpdatedAt") val offlineUpdatedAt: String?,
)
