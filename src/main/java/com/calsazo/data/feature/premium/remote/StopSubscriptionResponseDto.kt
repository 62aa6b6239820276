package com.calsazo.data.feature.premium.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a missing or null key never fails parsing.
 */
@JsonClass(generateAdapter = true)
data class StopSubscriptionResponseDto(
    @Json(name = "isPremium") val isPremium: Boolean?,
    @Json(name = "expiredAt") val expiredAt: String?,
    @Json(name = "timeZone") val timeZone: String?,
    @Json(name = "userAgent") val userAgent: String?
)
