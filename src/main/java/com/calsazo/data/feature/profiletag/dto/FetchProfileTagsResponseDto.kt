/*
 * Models the envelope of a profile-tags response: status fields, an API version, a count, and a
 * list of category-to-tags entries. Only that list may be null.
 */
package com.calsazo.data.feature.profiletag.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchProfileTagsResponseDto(
    @Json(name = "timestamp") val timestamp: String,
    @Json(name = "httpStatus") val httpStatus: String,
    @Json(name = "code") val code: Int,
    @Json(name = "message") val message: String,
    @Json(name = "data") val data: List<FetchProfileTagResponseDto>?,
    @Json(name = "apiVersion") val apiVersion: String,
    @Json(name = "count") val count: Int,
)
