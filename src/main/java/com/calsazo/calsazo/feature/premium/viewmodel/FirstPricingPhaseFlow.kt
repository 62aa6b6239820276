/*
 * Maps each list of subscription offers to the first pricing phase of the first offer without an
 * offer id.
 */
package com.calsazo.calsazo.feature.premium.viewmodel

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstPricingPhaseFlow(private val upstream: Flow<List<ProductDetails.SubscriptionOfferDetails>?>) : Flow<ProductDetails.PricingPhase?>{
	override suspend fun collect(collector: FlowCollector<ProductDetails.PricingPhase?>) {
		upstream.collect { value ->
			// first entry that has no offer id
			val prod = value?.firstOrNull { it.offerId == null }

			// Emits null for a null list, no offer lacking an id, or an empty phase list, since
			// getOrNull(0) avoids an index error.
			collector.emit(
				prod?.pricingPhases
					?.pricingPhaseList
					?.let { it.getOrNull(0) }
			)
		}
	}
}
