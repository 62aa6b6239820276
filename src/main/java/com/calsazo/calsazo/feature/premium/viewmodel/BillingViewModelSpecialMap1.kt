package com.calsazo.calsazo.feature.premium.viewmodel

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A null PricingPhases passes through as a null phase list.
 */
private fun Flow<ProductDetails.PricingPhases?>.mapToProductList() = map { it?.pricingPhaseList }
