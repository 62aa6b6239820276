/*
 * Maps the JSON keys reportedUserId and userId to required Longs and reportType and reason to
 * nullable strings, and @JsonClass has Moshi look up a dedicated adapter class for it.
 */
package com.calsazo.data.feature.post.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportUserRequestDto(
  @Json(name = "reportedUserId")
  val reportedUserId: Long,
  @Json(name = "userId")
  val userId: Long,
  @Json(name = "reportType")
  val reportType: String?,
  @Json(name = "reason")
  val reason: String?
)
