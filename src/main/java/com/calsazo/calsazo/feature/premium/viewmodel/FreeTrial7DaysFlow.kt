/*
 * Turns each upstream offer list into true when any offer has id "free-trial-7days", and false
 * otherwise.
 */
package com.calsazo.calsazo.feature.premium.viewmodel

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FreeTrial7DaysFlow(private val upstream: Flow<List<ProductDetails.SubscriptionOfferDetails>?>) : Flow<Boolean>{
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		upstream.collect { value ->
			collector.emit(value?.any {
				// A null offer id never matches, and the outer elvis makes a null list emit false.
				it.offerId?.let {ofid -> ofid == "free-trial-7days" } ?: false
			} ?: false)
		}
	}
}
