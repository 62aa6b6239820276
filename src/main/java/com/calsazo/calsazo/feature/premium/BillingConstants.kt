/*
 * Holds string identifiers for the premium subscription product, two subscription entries and two
 * free-trial keys; getProducts lists only the product identifier.
 */
package com.calsazo.calsazo.feature.premium

object BillingConstants {
    const val PRODUCT_ID = "calsazo_premium_subscription"
    const val SUBSCRIPTION1 = "subscription1-2"
    const val SUBSCRIPTION2 = "subscription2"

    const val NEW_USER_MONTHLY_FREE_TRIAL_KEY = "free-trial-3days"
    const val NEW_USER_YEARLY_FREE_TRIAL_KEY = "free-trial-7days"

    // add all products
    private val LIST_OF_PRODUCTS = listOf(
        PRODUCT_ID
    )
    /**
     * A one-element list holding PRODUCT_ID.
     */
    fun getProducts() = LIST_OF_PRODUCTS
}
