/*
 * Carries one day's checked flag for a request body; Moshi maps each property to the JSON key of
 * the same name, and both offline timestamps may be null.
 */
package com.calsazo.data.feature.goal.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyStatusRequestDto(
    @Json(name = "date") val date: String,
    @Json(name = "isChecked") val isChecked: Boolean,
    @Json(name = "offlineCreatedAt") val offlineCreatedAt: String?,
    @Json(name = "offlineUpdatedAt") val offlineUpdatedAt: String?,
) {
    companion object
}
