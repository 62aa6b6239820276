package com.calsazo.calsazo.feature.premium.viewmodel

import com.android.billingclient.api.ProductDetails
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A null PricingPhase sends null currency and micros to formatPrice; the result is logged, then
 * emitted.
 */
private fun Flow<ProductDetails.PricingPhase?>.mapOriginalPrice(viewModel: BillingViewModel) = map {
    viewModel.formatPrice(
        currencyCode = it?.priceCurrencyCode,
        priceMicros = it?.priceAmountMicros
    ).also {
        CalsazoApplication.getLogRepository().log("@@@@ [Yearly] original price: $it", "df_bl")
    }
}
