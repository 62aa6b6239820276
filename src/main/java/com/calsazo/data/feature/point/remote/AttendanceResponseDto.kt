/*
 * Response to an attendance action: the streak count plus point history records, both required,
 * converted into the domain AttendResult.
 */
package com.calsazo.data.feature.point.remote

import com.calsazo.domain.feature.point.model.AttendResult
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class AttendanceResponseDto(
    @Json(name = "gritStreak") val gritStreak: Int,
    @Json(name = "pointHistories") val pointHistories: List<PointHistoryDto>
) {
    /**
     * Renames gritStreak to currentAttendStreak; an empty list maps to an empty list.
     */
    fun toAttendResult(): AttendResult = AttendResult(
        currentAttendStreak = gritStreak,
        pointHistories = pointHistories.map { it.toPointHistory() }
    )
}
