package com.calsazo.data.feature.premium.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * expiredAt is "yyyy-MM-dd HH:mm:ss" in timeZone; both are null while the user has never been
 * premium.
 */
@JsonClass(generateAdapter = true)
data class FetchPremiumResponseDto(
    @Json(name = "isPremium") val isPremium: Boolean,
    @Json(name = "expiredAt") val expiredAt: String?,
    @Json(name = "timeZone") val timeZone: String?,
    @Json(name = "userAgent") val userAgent: String?,
)
