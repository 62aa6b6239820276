package com.calsazo.domain.feature.premium.repository

import java.io.Serializable

/**
 * Results are typed only as Serializable; callers must cast to the concrete type.
 */
interface PremiumRepository {

    suspend fun redeemCoupon(couponCode: String): Serializable

    suspend fun fetchPremiumStatus(): Serializable

    suspend fun syncPremiumStatus()

}
