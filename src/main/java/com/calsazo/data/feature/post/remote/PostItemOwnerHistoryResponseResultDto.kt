/*
 * Wraps an owner-history result as a count plus its list of PostItemOwnerHistoryDto entries, both
 * required.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostItemOwnerHistoryResponseResultDto(
    @Json(name = "count")
    val count: Int,
    @Json(name = "data")
    val data: List<PostItemOwnerHistoryDto>,
)
