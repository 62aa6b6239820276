package com.calsazo.calsazo.feature.premium.viewmodel

import ads.delegate.MessageRouter
import ads.delegate.PriceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstPricingPhaseFlow(private val upstream: Flow<List<MessageRouter>?>) : Flow<PriceInfo?>{
	override suspend fun collect(collector: FlowCollector<PriceInfo?>) {
		upstream.collect { value ->
			// first entry that has no offer id
			val prod = value?.firstOrNull { it.offerId == null }

			// Emits null when the list is null, every entry has an offer id, or phases is empty.
			collector.emit(
				prod?.pricingInfo
					?.phases
					?.let { it.getOrNull(0) }
			)
		}
	}
}
