/*
 * Moshi request body that reports a user by numeric seq, with type and reason strings that may be
 * null.
 */
package com.calsazo.data.feature.post.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportUserRequestDto(
    @Json(name = "reportedUserSeq") val reportedUserSeq: Long,
    @Json(name = "type") val type: String?,
    @Json(name = "reason") val reason: String?,
)
