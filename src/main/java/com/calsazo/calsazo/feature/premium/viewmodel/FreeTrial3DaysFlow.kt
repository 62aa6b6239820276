/*
 * Turns each upstream offer list into true when any offer has id "free-trial-3days", and false
 * otherwise.
 */
package com.calsazo.calsazo.feature.premium.viewmodel

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FreeTrial3DaysFlow(private val upstream: Flow<List<ProductDetails.SubscriptionOfferDetails>?>) : Flow<Boolean>{
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		upstream.collect { value ->
			collector.emit(value?.any {
				// Offers with a null id, a null list and an empty list all yield false.
				it.offerId?.let {ofid -> ofid == "free-trial-3days" } ?: false
			} ?: false)
		}
	}
}
