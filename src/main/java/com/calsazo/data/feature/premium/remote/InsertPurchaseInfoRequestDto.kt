/*
 * Request body for recording a purchase. userAgent defaults to "ANDROID" when omitted, and
 * purchasedAt is the only field allowed to be null.
 */
package com.calsazo.data.feature.premium.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsertPurchaseInfoRequestDto(
    @Json(name = "purchaseToken") val purchaseToken: String,
    @Json(name = "userAgent") val userAgent: String = "ANDROID",
    @Json(name = "expiredAt") val expiredAt: String,
    @Json(name = "purchasedAt") val purchasedAt: String?,
    @Json(name = "timeZone") val timeZone: String,
)
