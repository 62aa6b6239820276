/*
 * Holds one point-history entry in the shape the server sends and receives, with JSON names fixed
 * by @Json. Moshi reads and writes it through the generated PointHistoryDtoJsonAdapter, and
 * toPointHistory turns it into the domain PointHistory.
 */
package com.calsazo.data.feature.point.remote

import com.calsazo.domain.feature.point.model.PointCategory
import com.calsazo.domain.feature.point.model.PointHistory
import com.calsazo.domain.global.util.DateUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class PointHistoryDto(
    @Json(name = "pointCategory") val pointCategory: String,
    @Json(name = "pointOrigin") val pointOrigin: String,
    @Json(name = "changedAt") val changedAt: String,
    @Json(name = "changeAmount") val changeAmount: Long,
    @Json(name = "currentPoint") val currentPoint: Long,
    @Json(name = "accumulatedPoint") val accumulatedPoint: Long,
    @Json(name = "reason") val reason: String,
){
    /**
     * Every category string, known or not, maps to PointCategory.GRIT. When
     * DateUtil.parseLocalDateTime returns null, the current time stands in for changedAt.
     * pointOrigin and accumulatedPoint are not carried into the domain model.
     */
    fun toPointHistory() = PointHistory(
        pointCategory = when(pointCategory) {
            "GRIT" -> PointCategory.GRIT
            else -> PointCategory.GRIT
        },
        changeAmount = changeAmount,
        reason = reason,
        createdAt = DateUtil.parseLocalDateTime(changedAt) ?: LocalDateTime.now(),
        currentPoint = currentPoint
    )

    companion object
}
