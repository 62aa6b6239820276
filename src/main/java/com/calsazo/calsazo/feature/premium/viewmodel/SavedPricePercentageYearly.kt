/*
 * Computes the rounded percentage a yearly price saves against twelve monthly payments, and logs
 * it.
 */
package com.calsazo.calsazo.feature.premium.viewmodel

import com.android.billingclient.api.ProductDetails
import com.calsazo.calsazo.CalsazoApplication

private suspend fun savedPricePercentageYearly(
    subPriceYearly: List<ProductDetails.SubscriptionOfferDetails>?,
    subPriceMonthly: List<ProductDetails.SubscriptionOfferDetails>?
): Int {
    fun priceOf(list: List<ProductDetails.SubscriptionOfferDetails>?): Double {
        // Only the offer whose offerId is null counts; a missing offer or first phase gives 0.0.
        val product = list?.find { it.offerId == null }
        product?.pricingPhases?.pricingPhaseList?.getOrNull(0)?.let {
            return (it.priceAmountMicros.toDouble() / 1_000_000)
        }
        return 0.0
    }

    val yearlyUnit = priceOf(subPriceYearly)
    // Monthly price over a full year, compared against the yearly price
    val monthlyUnit = priceOf(subPriceMonthly) * 12

    // Missing prices, or a yearly price not below twelve months, report no saving.
    if (yearlyUnit == 0.0 || monthlyUnit == 0.0 || yearlyUnit >= monthlyUnit) return 0
    // Example: yearly 60.0 against 120.0 gives 50; rint rounds halves to even.
    val percentage = Math.rint((monthlyUnit - yearlyUnit) / monthlyUnit * 100).toInt()
    CalsazoApplication.getLogRepository().log("@@@@ [Yearly] saved price percentage: $percentage", "df_bl")
    return percentage
}
