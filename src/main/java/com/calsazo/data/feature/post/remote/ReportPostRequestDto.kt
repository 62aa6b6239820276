/*
 * Maps the JSON keys postId and userId to required Longs and reportType and reason to nullable
 * strings, read and written by ReportPostRequestDtoJsonAdapter.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportPostRequestDto(
  @Json(name = "postId")
  val postId: Long,
  @Json(name = "userId")
  val userId: Long,
  @Json(name = "reportType")
  val reportType: String?,
  @Json(name = "reason")
  val reason: String?
)
