/*
 * Carries two nullable ownership flags plus optional product details and purchases, the latter two
 * private and defaulting to null.
 */
package com.calsazo.calsazo.feature.premium

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

data class BillingState(
    val hasRenewableBasic: Boolean?,
    val hasPrepaidBasic: Boolean?,
    private val basicProductDetails: ProductDetails? = null,
    private val purchases: List<Purchase>? = null
)
