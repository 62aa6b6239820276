/*
 * Wraps a Discover goal response in which the status fields are required and data may be null,
 * carrying no DiscoverGoalDto.
 */
package com.calsazo.data.feature.discover

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoverGoalResponseDto(
    @Json(name = "apiVersion") val apiVersion: String,
    @Json(name = "timestamp") val timestamp: String,
    @Json(name = "httpStatus") val httpStatus: String,
    @Json(name = "code") val code: Int,
    @Json(name = "message") val message: String,
    @Json(name = "data") val data: DiscoverGoalDto?,
)
