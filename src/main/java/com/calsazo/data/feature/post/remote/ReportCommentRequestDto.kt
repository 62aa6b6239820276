/*
 * Maps the JSON keys postCommentId and userId to required Longs and reportType and reason to
 * nullable strings, read and written by ReportCommentRequestDtoJsonAdapter.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportCommentRequestDto(
  @Json(name = "postCommentId")
  val postCommentId: Long,
  @Json(name = "userId")
  val userId: Long,
  @Json(name = "reportType")
  val reportType: String?,
  @Json(name = "reason")
  val reason: String?
)
