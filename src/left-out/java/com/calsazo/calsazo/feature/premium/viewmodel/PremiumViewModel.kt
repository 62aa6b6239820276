package com.calsazo.calsazo.feature.premium.viewmodel

import androidx.lifecycle.ViewModel

import com.calsazo.domain.feature.premium.PremiumStatus
import com.calsazo.domain.feature.premium.repository.PremiumRepository
import com.calsazo.calsazo.CalsazoApplication

class PremiumViewModel(
    private val premiumRepository: PremiumRepository
) : ViewModel() {

    /**
     * Maps the server status onto the app-wide premium flag. Any status other than the three
     * handled leaves the flag unchanged.
     */
    suspend fun fetchIsPremiumFromServer() {
        val result = premiumRepository.fetchPremiumStatus()
        result.onSuccess { premiumStatus ->
            when (premiumStatus) {
                PremiumStatus.PREMIUM -> {
                    CalsazoApplication.logger().log("PremiumStatus: PREMIUM", "df_bl")
                    CalsazoApplication.setPremium(true)
                }
                PremiumStatus.NOT_PREMIUM_FROM_SERVER -> {
                    CalsazoApplication.setPremium(false)
                    CalsazoApplication.logger().log("PremiumStatus: NOT_PREMIUM_FROM_SERVER", "df_bl")
                }
                PremiumStatus.EXPIRED -> {
                    CalsazoApplication.setPremium(false)
                    CalsazoApplication.logger().log("PremiumStatus: EXPIRED", "df_bl")
                }
                else -> {}
            }
        }
        // A failed fetch clears the flag, so when the status cannot be loaded the user is treated
        // as not premium.
        result.onFailure { throwable ->
            CalsazoApplication.logger().logError("Failed to fetchIsPremiumFromServer", "df_bl", throwable)
            CalsazoApplication.setPremium(false)
        }
    }

    /**
     * Failures are only logged and not rethrown, so the caller cannot tell whether the purchase
     * was stored.
     */
    suspend fun insertPurchaseInfo(
        productId: String,
        orderId: String,
        purchaseToken: String,
        purchasedAt: String,
    ) {
        val result = premiumRepository.insertPurchaseInfo(productId, orderId, purchaseToken, purchasedAt)
        result.onSuccess { message ->
            CalsazoApplication.logger().log(message, "df_bl")
        }
        result.onFailure { throwable ->
            CalsazoApplication.logger().logError("Failed to insertPurchaseInfo", "df_bl", throwable)
        }
    }
}
