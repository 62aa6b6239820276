/*
 * Emits the yearly phase price divided by twelve, formatted by formatPrice and logged.
 */
package com.calsazo.calsazo.feature.premium.viewmodel

import com.android.billingclient.api.ProductDetails
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private fun Flow<ProductDetails.PricingPhase?>.mapOriginalPriceMonthly(viewModel: BillingViewModel) = map {
    // A null phase passes null currency and 0 micros; 120,000,000 micros yields 10,000,000, with
    // Long division truncating.
    viewModel.formatPrice(
        currencyCode = it?.priceCurrencyCode,
        priceMicros = it?.priceAmountMicros?.div(12) ?: 0
    ).also {
        CalsazoApplication.getLogRepository().log("@@@@ [Yearly] original /12 price: $it", "df_bl")
    }
}
