package com.calsazo.calsazo.feature.premium.viewmodel

import ads.delegate.MessageRouter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterSubscription2Flow(private val upstream: Flow<List<MessageRouter>?>) : Flow<List<MessageRouter>?>{
	override suspend fun collect(collector: FlowCollector<List<MessageRouter>?>) {
		// A null list passes through as null, and no match gives an empty list.
		upstream.collect { value ->
			collector.emit(value?.filter { it.productId == "subscription2" })
		}
	}
}
