/*
 * Carries the private flag for one dream, together with its offline id and update time; none of
 * the three properties is nullable.
 */
package com.calsazo.data.feature.goal.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DreamPrivacyRequestDto(
    @Json(name = "offlineDreamId") val offlineDreamId: String,
    @Json(name = "isPrivate") val isPrivate: Boolean,
    @Json(name = "offlineUpdatedAt") val offlineUpdatedAt: String,
)
