package com.calsazo.calsazo.feature.premium.viewmodel

import billing.ProductPrice
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A null ProductPrice sends null currency and micros to formatPrice; the result is logged, then
 * emitted.
 */
private fun Flow<ProductPrice?>.mapOriginalPrice(viewModel: BillingViewModel) = map {
    viewModel.formatPrice(
        currencyCode = it?.currencyCode,
        priceMicros = it?.priceMicros
    ).also {
        CalsazoApplication.logRepository.log("@@@@ [Yearly] original price: $it", "df_bl")
    }
}
