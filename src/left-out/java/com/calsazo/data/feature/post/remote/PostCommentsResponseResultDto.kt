/*
 * Holds a comment count and a list of comment records from the post-comments response.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostCommentsResponseResultDto(
    @Json(name = "count") val count: Int,
    @Json(name = "data") val data: List<PostCommentsResponseDto>
)
