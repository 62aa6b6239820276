/*
 * Moshi request body that reports a feed comment by its numeric seq, with optional type and reason
 * strings.
 */
package com.calsazo.data.feature.post.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportCommentRequestDto(
    @Json(name = "reportedFeedCommentSeq") val reportedFeedCommentSeq: Long,
    @Json(name = "type") val type: String?,
    @Json(name = "reason") val reason: String?,
)
