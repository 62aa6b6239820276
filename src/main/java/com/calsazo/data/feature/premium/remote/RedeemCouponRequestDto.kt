/*
 * Request body carrying one required coupon code under the key couponCode.
 */
package com.calsazo.data.feature.premium.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedeemCouponRequestDto(
    @Json(name = "couponCode") val couponCode: String,
)
