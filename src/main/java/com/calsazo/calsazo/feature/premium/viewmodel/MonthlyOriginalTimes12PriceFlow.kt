package com.calsazo.calsazo.feature.premium.viewmodel

import com.android.billingclient.api.ProductDetails
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MonthlyOriginalTimes12PriceFlow( private val upstream: Flow<ProductDetails.PricingPhase?>, private val model: BillingViewModel) : Flow<String> {
	override suspend fun collect(collector: FlowCollector<String>) {
		// A null PricingPhase or amount counts as 0 before multiplying; for example, amount 4990000
		// becomes 59880000, which is passed to formatPrice with the currency code.
		upstream.collect { value ->
			val monthlyOriginalTimes12Price = model.formatPrice(value?.priceCurrencyCode, (value?.priceAmountMicros ?: 0L)*12)
			CalsazoApplication.getLogRepository().log("@@@@ [Monthly] original *12 price: $monthlyOriginalTimes12Price", "df_bl")
			collector.emit(monthlyOriginalTimes12Price)

		}
	}
}
