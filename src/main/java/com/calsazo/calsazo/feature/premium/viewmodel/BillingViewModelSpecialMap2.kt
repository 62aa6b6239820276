package com.calsazo.calsazo.feature.premium.viewmodel

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps only the offers of base plan subscription1-2; null stays null.
 */
private fun Flow<List<ProductDetails.SubscriptionOfferDetails>?>.filterSubscription1() = map { it?.filter { it.basePlanId == "subscription1-2" } }
