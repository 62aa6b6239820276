package com.calsazo.domain.feature.premium.repository

import com.calsazo.domain.feature.premium.PremiumStatus
import com.calsazo.domain.feature.premium.PromotionStatus

interface PremiumRepository {

    suspend fun checkIsPromotion(): Result<Boolean>

    /**
     * On failure the exception's message is the coupon status name (see CouponStatus).
     */
    suspend fun redeemPromotionCode(couponCode: String): Result<String>

    suspend fun getPromotionExpiryDate(): Result<Any?>

    /**
     * The promotion state with its expiry in this device's time zone.
     */
    suspend fun syncPremiumStatus(): Result<PromotionStatus>

    suspend fun fetchPremiumStatus(): Result<PremiumStatus>

    suspend fun insertPurchaseInfo(
        purchaseToken: String,
        expiredAt: String,
        purchasedAt: String?,
        timeZone: String,
    ): Result<String>

}
