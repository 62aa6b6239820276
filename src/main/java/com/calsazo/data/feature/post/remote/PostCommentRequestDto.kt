/*
 * Holds the five JSON properties of a post comment request; id may be null, and deleted falls back
 * to false when it is not supplied.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostCommentRequestDto(
    @Json(name = "id") val id: Long?,
    @Json(name = "postId") val postId: Long,
    @Json(name = "userId") val userId: Long,
    @Json(name = "comment") val comment: String,
    @Json(name = "deleted") val deleted: Boolean = false,
)
