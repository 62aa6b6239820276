package com.calsazo.domain.feature.premium.repository

interface PremiumRepository {

    suspend fun checkIsPromotion(): Result<Boolean>

    /**
     * On failure the exception's message is the coupon status name (see CouponStatus).
     */
    suspend fun redeemPromotionCode(couponCode: String): Result<String>

    suspend fun getPromotionExpiryDate(): Result<Any?>

}
