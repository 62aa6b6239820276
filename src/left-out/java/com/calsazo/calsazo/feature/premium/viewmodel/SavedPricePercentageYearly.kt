package com.calsazo.calsazo.feature.premium.viewmodel

import billing.MessageRouter
import com.calsazo.calsazo.CalsazoApplication

private suspend fun savedPricePercentageYearly(
    subPriceYearly: List<MessageRouter>?,
    subPriceMonthly: List<MessageRouter>?
): Int {
    fun priceOf(list: List<MessageRouter>?): Double {
        val product = list?.find { it.reason == null }
        product?.pricing?.pricingPhases?.getOrNull(0)?.let {
            return (it.priceMicros.toDouble() / 1_000_000)
        }
        return 0.0
    }

    val yearlyUnit = priceOf(subPriceYearly)
    // Monthly price over a full year, compared against the yearly price
    val monthlyUnit = priceOf(subPriceMonthly) * 12

    // Zero marks a missing price; when yearly saves nothing this also returns 0, so the result is
    // never negative.
    if (yearlyUnit == 0.0 || monthlyUnit == 0.0 || yearlyUnit >= monthlyUnit) return 0
    // Example: yearly 60, monthly 10 gives (120 - 60) / 120 * 100 = 50.
    val percentage = Math.rint((monthlyUnit - yearlyUnit) / monthlyUnit * 100).toInt()
    CalsazoApplication.logRepository.log("@@@@ [Yearly] saved price percentage: $percentage", "df_bl")
    return percentage
}
