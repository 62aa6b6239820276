/*
 * Response holding one required point value as a Long.
 */
package com.calsazo.data.feature.point.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class PointDto(
    @Json(name = "point") val point: Long
)
