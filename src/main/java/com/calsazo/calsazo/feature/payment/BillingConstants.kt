package com.calsazo.calsazo.feature.payment

/**
 * Billing product IDs; LIST_OF_PRODUCTS holds only the single subscription ID.
 */
object BillingConstants {

    const val TAG = "BillingClient"
    const val SUBSCRIPTION_ID1 = "calsazo_premium_subscription"
    val LIST_OF_PRODUCTS = listOf(SUBSCRIPTION_ID1)
}
