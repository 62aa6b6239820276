/*
 * Wraps the nullable badge count returned by the badge endpoint.
 */
package com.calsazo.data.feature.notification.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchBadgeResponseDto(
    @Json(name = "badge")
    val badge: Long?
)
