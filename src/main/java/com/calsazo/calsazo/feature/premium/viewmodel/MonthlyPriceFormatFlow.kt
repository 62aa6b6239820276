package com.calsazo.calsazo.feature.premium.viewmodel

import com.android.billingclient.api.ProductDetails
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MonthlyPriceFormatFlow( private val upstream: Flow<ProductDetails.PricingPhase?>, private val model: BillingViewModel) : Flow<String> {
	override suspend fun collect(collector: FlowCollector<String>) {
		// Every upstream value yields one emitted string, and a null PricingPhase still reaches
		// formatPrice with null currency and amount.
		upstream.collect { value ->
			val monthlyPrice = model.formatPrice(value?.priceCurrencyCode, value?.priceAmountMicros)
			CalsazoApplication.getLogRepository().log("@@@@ [Monthly] origianl price: $monthlyPrice", "df_bl")
			collector.emit(monthlyPrice)

		}
	}
}
