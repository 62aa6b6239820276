/*
 * Models one JSON object that pairs a category name with its list of tag strings.
 */
package com.calsazo.data.feature.profiletag.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchProfileTagResponseDto(
    @Json(name = "category") val category: String,
    @Json(name = "tags") val tags: List<String>,
)
