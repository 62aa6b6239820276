/*
 * Holds a required item count and a non-null list of post item DTOs.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostItemsResponseResultDto(
    @Json(name = "count") val count: Int,
    @Json(name = "data") val data: List<PostItemResponseDto>,
)
