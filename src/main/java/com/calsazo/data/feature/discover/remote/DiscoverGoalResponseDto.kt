/*
 * Models the response envelope around discover goals. Its four status and metadata strings, the
 * message and the integer code are required, while the data payload may be null or absent.
 */
package com.calsazo.data.feature.discover.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoverGoalResponseDto(
    @Json(name = "apiVersion") val apiVersion: String,
    @Json(name = "timestamp") val timestamp: String,
    @Json(name = "endpoint") val endpoint: String,
    @Json(name = "httpStatus") val httpStatus: String,
    @Json(name = "code") val code: Int,
    @Json(name = "message") val message: String,
    @Json(name = "data") val data: DiscoverGoalDto?
)
