/*
 * Holds a required parent comment sequence and comment text, plus an optional lastReplySeq that
 * defaults to null.
 */
package com.calsazo.data.feature.post.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsertCommentReplyRequestDto(
    @Json(name = "parentCommentSeq") val parentCommentSeq: Long,
    @Json(name = "comment") val comment: String,
    @Json(name = "lastReplySeq") val lastReplySeq: Long? = null,
)
