/*
 * Request body for editing a post. Sequence, board type, title and main text are required, while
 * the images list and the private flag are optional.
 */
package com.calsazo.data.feature.post.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePostRequestDto(
    @Json(name = "seq") val seq: Long,
    @Json(name = "boardType") val boardType: String,
    @Json(name = "title") val title: String,
    @Json(name = "images") val images: List<String>?,
    @Json(name = "mainText") val mainText: String,
    @Json(name = "isPrivate") val isPrivate: Boolean?,
) {
    /**
     * An empty companion gives other code a place to hang extension functions on this type.
     */
    companion object
}
