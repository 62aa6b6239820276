/*
 * Moshi-serialized request body carrying a post's board type, title and main text, plus seq, image
 * strings and a privacy flag that may be null.
 */
package com.calsazo.data.feature.post.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsertPostRequestDto(
    @Json(name = "seq") val seq: Long?,
    @Json(name = "boardType") val boardType: String,
    @Json(name = "title") val title: String,
    @Json(name = "images") val images: List<String>?,
    @Json(name = "mainText") val mainText: String,
    @Json(name = "isPrivate") val isPrivate: Boolean?,
) {
    companion object
}
