/*
 * Keeps the app-wide premium flag in line with the status from PremiumRepository, records
 * purchases through the same repository, and logs each outcome under the "df_bl" tag.
 * fetchIsPremiumFromServer sets the flag to true only for PREMIUM. It sets the flag to false for
 * NOT_PREMIUM_FROM_SERVER, EXPIRED or a failed fetch. Both methods suspend, so callers have to run
 * them inside a coroutine.
 */
package com.calsazo.calsazo.feature.premium.viewmodel

import androidx.lifecycle.ViewModel

import com.calsazo.domain.feature.premium.PremiumStatus
import com.calsazo.domain.feature.premium.repository.PremiumRepository
import com.calsazo.calsazo.CalsazoApplication

class PremiumViewModel(
    private val premiumRepository: PremiumRepository
) : ViewModel() {

    suspend fun fetchIsPremiumFromServer() {
        val result = premiumRepository.fetchPremiumStatus()
        result.onSuccess { premiumStatus ->
            when (premiumStatus) {
                PremiumStatus.PREMIUM -> {
                    CalsazoApplication.getLogRepository().log("PremiumStatus: PREMIUM", "df_bl")
                    CalsazoApplication.setPremiumUser(true)
                }
                PremiumStatus.NOT_PREMIUM_FROM_SERVER -> {
                    CalsazoApplication.setPremiumUser(false)
                    CalsazoApplication.getLogRepository().log("PremiumStatus: NOT_PREMIUM_FROM_SERVER", "df_bl")
                }
                PremiumStatus.EXPIRED -> {
                    CalsazoApplication.setPremiumUser(false)
                    CalsazoApplication.getLogRepository().log("PremiumStatus: EXPIRED", "df_bl")
                }
                else -> {}
            }
        }
        result.onFailure { throwable ->
            CalsazoApplication.getLogRepository().logError("Failed to fetchIsPremiumFromServer", "df_bl", throwable)
            CalsazoApplication.setPremiumUser(false)
        }
    }

    /**
     * Sends the purchase details to the repository and logs the result; the premium flag is not
     * touched here, whichever way the call ends.
     */
    suspend fun insertPurchaseInfo(
        productId: String,
        orderId: String,
        purchaseToken: String,
        purchasedAt: String,
    ) {
        val result = premiumRepository.insertPurchaseInfo(productId, orderId, purchaseToken, purchasedAt)
        result.onSuccess { message ->
            CalsazoApplication.getLogRepository().log(message, "df_bl")
        }
        result.onFailure { throwable ->
            CalsazoApplication.getLogRepository().logError("Failed to insertPurchaseInfo", "df_bl", throwable)
        }
    }
}
