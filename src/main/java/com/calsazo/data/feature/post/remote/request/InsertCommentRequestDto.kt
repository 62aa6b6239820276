/*
 * Holds a required feed sequence and comment text, plus an optional lastCommentSeq that defaults
 * to null.
 */
package com.calsazo.data.feature.post.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsertCommentRequestDto(
    @Json(name = "feedSeq") val feedSeq: Long,
    @Json(name = "comment") val comment: String,
    @Json(name = "lastCommentSeq") val lastCommentSeq: Long? = null,
)
