package com.calsazo.data.feature.premium.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The premium state after the server has taken the purchase in.
 */
@JsonClass(generateAdapter = true)
data class InsertPurchaseInfoResponseDto(
    @Json(name = "isPremium") val isPremium: Boolean,
    @Json(name = "expiredAt") val expiredAt: String?,
    @Json(name = "timeZone") val timeZone: String?,
    @Json(name = "userAgent") val userAgent: String?,
)
