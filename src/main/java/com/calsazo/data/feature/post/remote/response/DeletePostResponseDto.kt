/*
 * Holds the single feedSeq value of a delete-post response, parsed through a generated Moshi
 * adapter.
 */
package com.calsazo.data.feature.post.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeletePostResponseDto(
    @Json(name = "feedSeq")
    val feedSeq: Long,
)
