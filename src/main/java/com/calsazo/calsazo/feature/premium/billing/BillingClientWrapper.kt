/*
 * Wraps a Google Play Billing client for subscription products and republishes its callbacks as
 * coroutine flows. The init block builds the client with this object as its purchase listener.
 * startBillingConnection must run first: on a successful setup it queries current purchases and
 * product details, which fill purchases and productWithProductDetails. Purchases completed through
 * launchBillingFlow are published to purchases, and each unacknowledged one is acknowledged, which
 * sets isNewPurchaseAcknowledged. Most failures reach collectors only as FAILED on billingStatus,
 * and terminateConnection closes the client.
 */
package com.calsazo.calsazo.feature.premium.billing

import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchaseHistory
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.premium.BillingConstants
import com.calsazo.calsazo.feature.premium.BillingStatus
import com.calsazo.calsazo.feature.premium.view.ManageSubscriptionActivity
import com.calsazo.calsazo.global.event.CalsazoEventManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Serves as both the purchase-update listener and the product-details listener of its own client,
 * so results of launchBillingFlow and queryProductWithProductDetails come back into this object.
 */
class BillingClientWrapper(
    context: Context,
) : PurchasesUpdatedListener, ProductDetailsResponseListener {
    private val billingClient: BillingClient

    /**
     * Maps product id to details. It is replaced as a whole on each OK response and becomes empty
     * when that response lists no products.
     */
    private val _productWithProductDetails =
        MutableStateFlow<Map<String, ProductDetails>>(emptyMap())
    val productWithProductDetails: StateFlow<Map<String, ProductDetails>> =
        _productWithProductDetails.asStateFlow()

    /**
     * With replay = 1, a collector that subscribes after a query still gets the latest purchase
     * list. DROP_OLDEST lets tryEmit always succeed without suspending, replacing the previous
     * list.
     */
    private val _purchases: MutableSharedFlow<List<Purchase>> = MutableSharedFlow(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val purchases = _purchases.asSharedFlow()

    private val _hasSubscriptionHistory = MutableStateFlow(false)
    val hasSubscriptionHistory = _hasSubscriptionHistory.asStateFlow()

    /**
     * Set true only after an acknowledgement succeeds for a purchase that is not pending. Nothing
     * in this class resets it to false.
     */
    private val _isNewPurchaseAcknowledged = MutableStateFlow(false)
    val isNewPurchaseAcknowledged = _isNewPurchaseAcknowledged.asStateFlow()

    /**
     * This flow has no replay and no buffer. A status emitted while nothing collects is lost, and
     * emit suspends until the current collectors take it.
     */
    private val _billingStatus = MutableSharedFlow<BillingStatus>()
    val billingStatus = _billingStatus.asSharedFlow()

    init {
        // Pending purchases are enabled for one-time products only, and the builder is given these
        // params before build.
        val pendingPurchasesParams = PendingPurchasesParams.newBuilder().apply {
            enableOneTimeProducts()
        }.build()
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases(pendingPurchasesParams)
            .build()
    }

    /**
     * The client calls this with the outcome of launchBillingFlow. An OK result with a non-empty
     * list publishes the list and acknowledges each unacknowledged purchase. Every other outcome
     * emits FAILED, including an OK result with a null or empty list.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        CalsazoApplication.getLogRepository().debug(
            "onPurchasesUpdated: ${
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> "OK"
                    BillingClient.BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
                    else -> "ERROR"
                }
            }", TAG_BILLING
        )
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
            CalsazoApplication.getLogRepository().info("결제 완료!", TAG_BILLING)
            CalsazoEventManager.logEvent("premium_purchase_complete", null)
            // tryEmit cannot be rejected here because overflow drops the oldest replayed value.
            _purchases.tryEmit(purchases)
            purchases.forEach { purchase ->
                if (purchase != null) {
                    // Purchases that are already acknowledged are skipped and emit no status at
                    // all.
                    if (!purchase.isAcknowledged) {
                        val acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                        // A successful acknowledgement of a purchase still in PENDING state counts
                        // as a failure and emits FAILED.
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                                purchase.purchaseState != Purchase.PurchaseState.PENDING
                            ) {
                                // The callback is not a coroutine and emit can suspend, so
                                // emission is launched in a new main-thread scope. The flag on the
                                // following line is set without waiting for that emission.
                                CoroutineScope(Dispatchers.Main).launch {
                                    _billingStatus.emit(BillingStatus.SUCCESS)
                                }
                                _isNewPurchaseAcknowledged.value = true
                            } else {
                                CoroutineScope(Dispatchers.Main).launch {
                                    _billingStatus.emit(BillingStatus.FAILED)
                                }
                            }
                        }
                    }
                }
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            CoroutineScope(Dispatchers.Main).launch {
                _billingStatus.emit(BillingStatus.FAILED)
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                _billingStatus.emit(BillingStatus.FAILED)
            }
        }
    }

    /**
     * billingConnectionState turns true only on OK. By then both queries have been started, but
     * their results have not arrived yet. A disconnect does nothing: the flag stays true and no
     * reconnect is tried.
     */
    fun startBillingConnection(billingConnectionState: MutableStateFlow<Boolean>) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryPurchases()
                    queryProductWithProductDetails()
                    billingConnectionState.value = true
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Asks for details of every id from BillingConstants.getProducts() as a subscription type. The
     * answer arrives in onProductDetailsResponse on this object.
     */
    fun queryProductWithProductDetails() {
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    BillingConstants.getProducts().map { productId ->
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    }
                )
                .build()

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, this)
    }

    /**
     * A non-OK result leaves the previous map unchanged and emits no status.
     */
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: List<ProductDetails>,
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            var productWithProductDetails = emptyMap<String, ProductDetails>()
            if (productDetailsList.isEmpty()) {
                CoroutineScope(Dispatchers.Main).launch {
                    _billingStatus.emit(BillingStatus.FAILED)
                }
            } else {
                // associateBy keeps the last entry when two details share a productId.
                productWithProductDetails = productDetailsList.associateBy { it.productId }
            }
            _productWithProductDetails.value = productWithProductDetails
        }
    }

    /**
     * Publishes the current subscription purchases. When the client is not ready it emits FAILED,
     * but the query is still sent.
     */
    fun queryPurchases() {
        if (!billingClient.isReady) {
            CoroutineScope(Dispatchers.Main).launch {
                _billingStatus.emit(BillingStatus.FAILED)
            }
        }

        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { billingResult, purchaseList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Both branches emit a list. An empty result publishes an empty list, so
                // collectors can tell that no subscription is held.
                if (purchaseList.isNotEmpty()) {
                    _purchases.tryEmit(purchaseList)
                } else {
                    _purchases.tryEmit(emptyList())
                }
            } else {
                CalsazoApplication.getLogRepository().error(billingResult.debugMessage, tag = TAG_BILLING)
                CoroutineScope(Dispatchers.Main).launch {
                    _billingStatus.emit(BillingStatus.FAILED)
                }
            }
        }
    }

    /**
     * Suspends on the ktx queryPurchaseHistory extension and returns whether any subscription
     * purchase record exists. The not-ready check only emits FAILED before the query runs anyway.
     */
    suspend fun checkPurchaseHistoryExists(): Boolean {
        if (!billingClient.isReady) {
            CoroutineScope(Dispatchers.Main).launch {
                _billingStatus.emit(BillingStatus.FAILED)
            }
        }

        val result = billingClient.queryPurchaseHistory(
            QueryPurchaseHistoryParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )

        val billingResult = result.billingResult
        val purchaseHistory = result.purchaseHistoryRecordList

        // A null or empty record list gives false. Any list with one or more records gives true
        // and is logged entry by entry.
        return if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val hasHistory = !purchaseHistory.isNullOrEmpty()
            _hasSubscriptionHistory.value = hasHistory
            purchaseHistory?.forEach {
                CalsazoApplication.getLogRepository().debug(
                    "Purchase history: ${it.purchaseToken} ${it.purchaseTime}",
                    TAG_BILLING
                )
            }
            hasHistory
        } else {
            CalsazoApplication.getLogRepository().error(
                "Failed to query purchase history: ${billingResult.debugMessage}",
                tag = TAG_BILLING
            )
            false
        }

    }

    /**
     * Returns only the response code for starting the flow. The purchase result arrives later in
     * onPurchasesUpdated. When the client is not ready, this is only logged and the call is still
     * made.
     */
    fun launchBillingFlow(
        activity: ManageSubscriptionActivity,
        billingFlowParams: BillingFlowParams,
    ): Int {
        if (!billingClient.isReady) {
            CalsazoApplication.getLogRepository().error(
                "launchBillingFlow: BillingClient is not ready",
                tag = TAG_BILLING
            )
        }
        return billingClient.launchBillingFlow(activity, billingFlowParams).responseCode
    }

    /**
     * Ends the connection opened by startBillingConnection. Queries made after this point go to a
     * client that is no longer connected.
     */
    fun terminateConnection() {
        CalsazoApplication.getLogRepository().debug("Terminating connection", TAG_BILLING)
        billingClient.endConnection()
    }

    companion object {
        private const val TAG_BILLING = "df_bl"
    }
}
