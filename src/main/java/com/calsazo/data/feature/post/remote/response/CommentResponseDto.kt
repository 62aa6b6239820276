/*
 * Carries a comment count and a list of CommentDto for one feedSeq, each property bound to the
 * JSON key of the same name.
 */
package com.calsazo.data.feature.post.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentResponseDto(
    @Json(name = "feedCommentSeq") val feedCommentSeq: Long,
    @Json(name = "feedSeq") val feedSeq: Long,
    @Json(name = "commentCount") val commentCount: Int,
    @Json(name = "comments") val comments: List<CommentDto>
)
