// Stand-in for the Play Billing Library's Kotlin extensions (com.android.billingclient:billing-ktx,
// not usable here, see BillingClient): the suspending form of a query.
@file:JvmName("BillingClientKotlinKt")

package com.android.billingclient.api

import kotlinx.coroutines.CompletableDeferred

suspend fun BillingClient.queryPurchaseHistory(params: QueryPurchaseHistoryParams): PurchaseHistoryResult {
    val result = CompletableDeferred<PurchaseHistoryResult>()
    queryPurchaseHistoryAsync(params) { billingResult, records ->
        result.complete(PurchaseHistoryResult(billingResult, records))
    }
    return result.await()
}

data class PurchaseHistoryResult(
    val billingResult: BillingResult,
    val purchaseHistoryRecordList: List<PurchaseHistoryRecord>?,
)
