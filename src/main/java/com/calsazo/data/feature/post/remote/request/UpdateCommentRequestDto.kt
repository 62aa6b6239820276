/*
 * Request body for editing a comment, pairing the comment's sequence with its new text.
 */
package com.calsazo.data.feature.post.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCommentRequestDto(
    @Json(name = "feedCommentSeq") val feedCommentSeq: Long,
    @Json(name = "comment") val comment: String,
)
