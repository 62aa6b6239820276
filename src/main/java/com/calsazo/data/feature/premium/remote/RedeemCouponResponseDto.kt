/*
 * Holds a redeem-coupon response whose couponStatus key maps to a non-null CouponStatus.
 */
package com.calsazo.data.feature.premium.remote

import com.calsazo.domain.feature.premium.CouponStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedeemCouponResponseDto(
    @Json(name = "couponStatus") val couponStatus: CouponStatus,
)
