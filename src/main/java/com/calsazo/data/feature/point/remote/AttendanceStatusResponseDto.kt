/*
 * Response saying whether attendance is already recorded for today; the flag is required.
 */
package com.calsazo.data.feature.point.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class AttendanceStatusResponseDto(
    @Json(name = "isAttendedToday") val isAttendedToday: Boolean
)
