/*
 * Immutable value holding two nullable basic-plan flags, plus optional product details and
 * purchases that both default to null.
 */
package com.calsazo.calsazo.feature.payment

import com.android.billingclient.api.Purchase
import z3.l_2

data class BillingState(
    val hasRenewableBasic: Boolean?,
    val hasPrepaidBasic: Boolean?,
    private val basicProductDetails: l_2? = null,
    private val purchases: List<Purchase>? = null,
)
