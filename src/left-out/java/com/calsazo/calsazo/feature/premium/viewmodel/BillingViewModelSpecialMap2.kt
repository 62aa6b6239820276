package com.calsazo.calsazo.feature.premium.viewmodel

import billing.MessageRouter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps only the product with id subscription1-2; null stays null.
 */
private fun Flow<List<MessageRouter>?>.filterSubscription1() = map { it?.filter { it.productId == "subscription1-2" } }
