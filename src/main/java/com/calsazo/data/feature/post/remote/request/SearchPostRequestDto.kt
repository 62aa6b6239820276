/*
 * Request body for a post search: a required search text plus an optional last sequence and page
 * size.
 */
package com.calsazo.data.feature.post.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchPostRequestDto(
    @Json(name = "searchText") val searchText: String,
    @Json(name = "lastSeq") val lastSeq: Long?,
    @Json(name = "size") val size: Int?,
)
