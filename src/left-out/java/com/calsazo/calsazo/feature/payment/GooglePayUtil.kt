/*
 * Wraps one Google Play Billing client in a process-wide singleton that connects, looks up a
 * single subscription product, starts its purchase flow and reports outcomes through
 * billingCallback. initBillingClient must run first: it builds the client with this object as the
 * purchase listener, and once connected it calls getPurchaseList to cache the matching
 * ProductDetails. getPay reads that cache to build the flow, so calling it before the query has
 * returned ends in the empty-params failure. Final purchase results arrive later in
 * onPurchasesUpdated, which reports success or failure through the same callback.
 */
package com.calsazo.calsazo.feature.payment

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.calsazo.calsazo.global.util.LogUtil

@Deprecated("Use BillingViewModel instead.")
object GooglePayUtil : PurchasesUpdatedListener {

    /**
     * Reading this before initBillingClient throws UninitializedPropertyAccessException; each
     * initBillingClient call, retries included, replaces it with a new client.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Filled only by a successful product query, so it stays empty until then and keeps its old
     * contents if a later query fails.
     */
    private var productDetailsList = listOf<ProductDetails>()
    private var consumeListener: ConsumeResponseListener? = null
    private const val productId = "calsazo_premium_subscription" // 인앱 상품 id
    /**
     * Receives every success and failure report; while it is null, outcomes are only logged.
     */
    var billingCallback: BillingCallback? = null

    fun getPurchaseList() {
        LogUtil.d("df_log", "getPurchaseList")
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()
        // The result comes back asynchronously, so the cache is not ready when this method
        // returns.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams)
        { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                LogUtil.d("df_log", "queryProductDetailsAsync 성공")
                this.productDetailsList = productDetailsList
            } else {
                billingCallback?.onFail(
                    "queryProductDetailsAsync 실패"
                )
            }
        }
    }

    fun initBillingClient(activity: Activity) {
        billingClient =
            BillingClient.newBuilder(activity)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        // Only an OK setup result triggers the product query; any other setup code is dropped
        // without a callback.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    LogUtil.d("df_log", "연결 성공")
                    LogUtil.d("df_log", "billingCilent.connectionState : ${billingClient.connectionState}")
                    getPurchaseList()
                }
            }

            override fun onBillingServiceDisconnected() {
                billingCallback?.onFail("onBillingServiceDisconnected")
                // A retry is scheduled only when the client is not connected.
                if (billingClient.connectionState == BillingClient.ConnectionState.CONNECTED) return

                // Retry the connection after a short delay
                val handler = Handler(Looper.myLooper()!!)
                handler.postDelayed({
                    initBillingClient(activity)
                }, 2000)
            }
        })

        // Stored for consume calls; a non-OK consume result is reported as a failure.
        consumeListener = ConsumeResponseListener { billingResult, purchaseToken ->
            LogUtil.d("df_log", "billingResult.responseCode : ${billingResult.responseCode}")
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                LogUtil.d("df_log", "Consume Success")
            } else {
                billingCallback?.onFail("Consume Fail")
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        LogUtil.d("onPurchasesUpdated ${billingResult.responseCode}", "df_bl")
        // The purchase list can be null even when the code is OK. For example, one PURCHASED and
        // one PENDING purchase give one onSuccess call, and the pending state is only logged.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                    LogUtil.d("df_log", "purchaseState : ${purchase.purchaseState}")
                    continue
                }
                LogUtil.d("df_log", "구매 성공")
                billingCallback?.onSuccess()
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            billingCallback?.onFail("구매 취소")
        } else {
            // Handle any other error codes.
            billingCallback?.onFail("구매 실패")
        }
    }

    fun getPay(activity: Activity) {
        val productDetailsParamsList = arrayListOf<BillingFlowParams.ProductDetailsParams>()

        // Only details whose id matches the constant are used, and the offer token comes from the
        // first subscription offer.
        for (productDetails in productDetailsList) {
            if (productDetails.productId == productId) {
                val offerToken = productDetails.subscriptionOfferDetails?.get(0)?.offerToken
                // A missing offer or token aborts the whole call before any flow is started.
                if (offerToken == null) {
                    billingCallback?.onFail("결제 불가: offerToken is null")
                    return
                }

                val productDetailsParams =
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                productDetailsParamsList.add(productDetailsParams)
            }
        }

        if (productDetailsParamsList.isEmpty()) {
            billingCallback?.onFail("결제 불가: productDetailsParams is empty")
            return
        }

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        // This code only tells whether the flow could be launched; the purchase outcome arrives in
        // onPurchasesUpdated. OK is only logged, and codes not listed below produce no callback.
        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
        when(billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> LogUtil.d("df_log", "결제 성공")
            BillingClient.BillingResponseCode.USER_CANCELED -> billingCallback?.onFail("결제 취소 USER_CANCELED")
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> billingCallback?.onFail("결제 서비스 불가")
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> billingCallback?.onFail("결제 불가 BILLING_UNAVAILABLE")
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> billingCallback?.onFail("결제 불가 ITEM_UNAVAILABLE")
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> billingCallback?.onFail("결제 불가 DEVELOPER_ERROR")
            BillingClient.BillingResponseCode.ERROR -> billingCallback?.onFail("결제 불가 ERROR")
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> billingCallback?.onFail("결제 불가 ITEM_ALREADY_OWNED")
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> billingCallback?.onFail("결제 불가 ITEM_NOT_OWNED")
        }
    }
}
