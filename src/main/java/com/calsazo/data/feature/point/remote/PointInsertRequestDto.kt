/*
 * Request body that pairs an optional last-sync timestamp string with an optional list of
 * point-history entries.
 */
package com.calsazo.data.feature.point.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointInsertRequestDto(
    @Json(name = "lastSyncAt") val lastSyncAt: String?,
    @Json(name = "pointHistories") val pointHistories: List<PointHistoryDto>?
)
