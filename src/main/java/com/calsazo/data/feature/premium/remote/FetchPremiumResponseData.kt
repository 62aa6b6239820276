/*
 * Premium status as Moshi reads it: the flag, plus an optional expiry date and time zone as text.
 */
package com.calsazo.data.feature.premium.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchPremiumResponseData(
    @Json(name = "isPremium") val isPremium: Boolean,
    @Json(name = "expiryDate") val expiryDate: String?,
    @Json(name = "timeZone") val timeZone: String?,
)
