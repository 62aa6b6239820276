package com.calsazo.calsazo.feature.premium.repository

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.calsazo.calsazo.feature.premium.BillingConstants
import com.calsazo.calsazo.feature.premium.BillingStatus
import com.calsazo.calsazo.feature.premium.billing.BillingClientWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * The billing client's state as the screens read it: the premium product's details, the
 * account's purchases and whether they hold a renewable or a prepaid subscription.
 */
class SubscriptionDataRepository(private val billingClient: BillingClientWrapper) {

    fun productDetailsFlow(): Flow<ProductDetails?> =
        billingClient.productWithProductDetails.map { it[BillingConstants.PRODUCT_ID] }

    fun billingStatusFlow(): SharedFlow<BillingStatus> = billingClient.billingStatus

    fun purchasesFlow(): SharedFlow<List<Purchase>> = billingClient.purchases

    fun isNewPurchaseAcknowledgedFlow(): StateFlow<Boolean> = billingClient.isNewPurchaseAcknowledged

    fun renewableSubscriptionFlow(): Flow<Boolean> = purchasesFlow().map { purchases -> purchases.any { it.isAutoRenewing } }

    fun prepaidSubscriptionFlow(): Flow<Boolean> = purchasesFlow().map { purchases -> purchases.any { !it.isAutoRenewing } }
}
