/*
 * Narrows each upstream list of subscription offers to those on base plan "subscription2",
 * emitting once per upstream value.
 */
package com.calsazo.calsazo.feature.premium.viewmodel

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterSubscription2Flow(private val upstream: Flow<List<ProductDetails.SubscriptionOfferDetails>?>) : Flow<List<ProductDetails.SubscriptionOfferDetails>?>{
	override suspend fun collect(collector: FlowCollector<List<ProductDetails.SubscriptionOfferDetails>?>) {
		// A null list stays null, and a list with no match becomes empty.
		upstream.collect { value ->
			collector.emit(value?.filter { it.basePlanId == "subscription2" })
		}
	}
}
