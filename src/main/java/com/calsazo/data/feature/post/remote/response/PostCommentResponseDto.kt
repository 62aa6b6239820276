/*
 * Holds the same fields as PostCommentReplyResponseDto, with the feedCommentSeq and feedSeq ids
 * required, plus an optional commentCount and comments list. The list's elements are
 * GetCommentResponseDto.
 */
package com.calsazo.data.feature.post.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostCommentResponseDto(
    @Json(name = "feedCommentSeq") val feedCommentSeq: Long,
    @Json(name = "feedSeq") val feedSeq: Long,
    @Json(name = "likeCount") val likeCount: Long?,
    @Json(name = "isLikedByMe") val isLikedByMe: Boolean?,
    @Json(name = "replyCount") val replyCount: Long?,
    @Json(name = "replies") val replies: List<GetCommentReplyResponseDto>?,
    @Json(name = "commentCount") val commentCount: Long?,
    @Json(name = "comments") val comments: List<GetCommentResponseDto>?
)
