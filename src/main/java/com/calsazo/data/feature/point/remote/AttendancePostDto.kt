/*
 * Request body carrying one time zone string under the timeZone key.
 */
package com.calsazo.data.feature.point.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class AttendancePostDto(
    @Json(name = "timeZone") val timeZone: String
) {
    companion object
}
