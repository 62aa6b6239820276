package com.calsazo.data.feature.premium.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One stored purchase: the store's token and its dates, for the user with userId.
 */
@JsonClass(generateAdapter = true)
data class InsertPurchaseInfoResponseData(
    @Json(name = "id") val id: Long,
    @Json(name = "userId") val userId: Long?,
    @Json(name = "purchaseToken") val purchaseToken: String?,
    @Json(name = "expiryDate") val expiryDate: String?,
    @Json(name = "purchaseDate") val purchaseDate: String?,
    @Json(name = "timeZone") val timeZone: String?,
    @Json(name = "userAgent") val userAgent: String,
)
