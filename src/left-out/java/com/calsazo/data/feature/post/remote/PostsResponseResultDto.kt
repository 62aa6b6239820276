/*
 * Top-level response pairing a count with the list of decoded posts. Unlike the post fields,
 * neither of these fields is nullable.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostsResponseResultDto(
    @Json(name = "count") val count: Int,
    @Json(name = "data") val data: List<PostsResponseDto>
)
