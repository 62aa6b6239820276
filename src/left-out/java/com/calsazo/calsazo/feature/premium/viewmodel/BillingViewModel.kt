package com.calsazo.calsazo.feature.premium.viewmodel

import ads.delegate.AdItem
import ads.delegate.MessageRouter
import com.calsazo.calsazo.feature.premium.BillingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BillingViewModel {

    class UserCurrentSubscriptionFlowTransform {
        /**
         * Only packs the two flags into a BillingState; it has no other logic.
         */
        suspend operator fun invoke(
            isPremiumUserValue: Boolean,
            isTestDevicePremiumUserValue: Boolean
        ): BillingState {
            return BillingState(
                isPremiumUser = isPremiumUserValue,
                isTestDeviceUser = isTestDevicePremiumUserValue
            )
        }
    }

    // Emits the first item of the first entry that has no error, or null.
    class SpecialMap9(private val upstream: Flow<List<MessageRouter>?>) : Flow<AdItem?> {
        override suspend fun collect(collector: FlowCollector<AdItem?>) {
            upstream.collect { value ->
                val messageRouter = value
                val filteredMessage = messageRouter?.firstOrNull { it.error == null }
                val items = filteredMessage?.content?.items
                // Emits once per upstream value: null when the list is null, every entry has an
                // error, or items is empty.
                collector.emit(items?.getOrNull(0))
            }
        }
    }
}
