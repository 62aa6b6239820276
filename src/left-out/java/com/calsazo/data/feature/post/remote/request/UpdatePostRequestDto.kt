package com.calsazo.data.feature.post.remote.request

import sl.Json
import sl.JsonClass

/**
 * seq, boardType, title and mainText are required. images and isPrivate may be null or missing.
 */
@JsonClass(generateAdapter = true)
data class UpdatePostRequestDto(
    @Json(name = "seq") val seq: Long,
    @Json(name = "boardType") val boardType: String,
    @Json(name = "title") val title: String,
    @Json(name = "images") val images: List<String>?,
    @Json(name = "mainText") val mainText: String,
    @Json(name = "isPrivate") val isPrivate: Boolean?,
) {
    companion object
}
