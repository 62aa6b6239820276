/*
 * Wraps a Play Billing client so the app can connect to the billing service, fetch subscription
 * product details, look up existing subscription purchases, start a purchase and acknowledge new
 * purchases. Answers arrive through callbacks: i stores product details by product ID, j receives
 * purchase updates and starts acknowledgement, and the companion functions handle acknowledgement
 * results and purchase-query answers. The UI reads state from a product-details StateFlow, a
 * purchases flow that replays the latest list, an acknowledgement flag and a status stream
 * carrying SUCCESS or FAILED. startBillingConnection has to succeed first, because every other
 * operation checks the client and reports a failure result instead of doing work; once
 * endConnection runs, the client cannot be used again.
 */
package com.calsazo.calsazo.feature.payment.billing

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.i_2
import androidx.room.o0_2
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.payment.BillingConstants
import com.calsazo.calsazo.feature.payment.BillingStatus
import com.calsazo.calsazo.feature.payment.view.ManageSubscriptionActivity
import com.google.android.gms.internal.play_billing.q_2
import com.google.android.gms.internal.play_billing.u2_2
import j5.k_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import l.j_2
import r1.h1_2
import z3.a_2
import z3.b_2
import z3.c_2
import z3.e_2
import z3.f_2
import z3.g_2
import z3.l_2
import z3.m_2
import z3.n_2
import z3.o_2
import z3.p_2
import z3.r_2
import z3.s_2
import z3.v_2
import z3.w_2
import z3.x_2
import z3.y_2

/**
 * Wrapper class for Google Play Billing Library.
 */
class BillingClientWrapper(context: Context) : n_2, m_2 {

    // ===============================
    // States
    // ===============================
    // `_productWithProductDetails`
    //  - StateFlow that holds fetched product details from the Play Store.
    //  - Stored as a map keyed by product ID for quick lookup.
    //  - Consumers observe [productWithProductDetails] state to retrieve details for UI.
    private val _productWithProductDetails = MutableStateFlow<Map<String, l_2>>(emptyMap())

    /**
     * Public read-only flow exposing fetched product details.
     * Initially empty, later a map of productId -> product details is emitted when the query completes.
     */
    val productWithProductDetails: StateFlow<Map<String, l_2>> =
        _productWithProductDetails.asStateFlow()

    // `_purchases`
    //  - Internal flow emitting the list of purchases retrieved via queryPurchases() or onPurchasesUpdated.
    //  - Consumers can observe [purchases] flow and react to new/updated purchases.
    private val _purchases = MutableSharedFlow<List<Purchase>>(
        replay = 1, // caches only the latest purchase list (most recent query result)
        onBufferOverflow = BufferOverflow.DROP_OLDEST // drop the oldest value if a new one arrives while buffer is full
    )
    val purchases = k_2.N(_purchases)

    // `_isNewPurchaseAcknowledged`
    //   - Set to `true` once a new purchase has been acknowledged successfully.
    private val _isNewPurchaseAcknowledged = MutableStateFlow(false)

    /**
     * Always emits the current latest Boolean value of [_isNewPurchaseAcknowledged].
     */
    val isNewPurchaseAcknowledged: StateFlow<Boolean> = _isNewPurchaseAcknowledged.asStateFlow()

    // `_billingStatus`
    //  - Stream of billing events (success / failure) for the UI layer.
    //  - No replay: collectors only receive events emitted while they are active.
    private val _billingStatus =
        MutableSharedFlow<BillingStatus>(replay = 0)

    /**
     * Public read-only version of [_billingStatus].
     */
    val billingStatus: SharedFlow<BillingStatus> = _billingStatus.asSharedFlow()

    // ===============================
    // Variables
    // ===============================
    private val billingClient: b_2

    /**
     * The builder's b field is this wrapper, so j receives purchase updates. Both b and a must be
     * non-null before the client is built; otherwise construction throws IllegalArgumentException.
     */
    init {
        val builder = a_2()
        builder.b = this
        v_2(null as h1_2?).B = true
        builder.a = o0_2(null as Any?)
        if (builder.b == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        if (builder.a == null) {
            throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        }
        // Because a null b has already thrown above, the first branch is always the one taken, and
        // the listener goes into c_2.
        billingClient = if (builder.b != null) c_2(context, builder.b) else c_2(context)
    }

    /**
     * Launches the purchase flow for [billingParams] and returns the billing response code.
     * The final result of the purchase is delivered to the purchases-updated callback.
     */
    fun launchBillingFlow(
        activity: ManageSubscriptionActivity,
        billingParams: f_2
    ): Int {
        // This check only logs and lets the call continue. The same check inside the run block is
        // the one that returns a result early.
        if (!billingClient.a()) {
            CalsazoApplication.logRepository()
                .logError("launchBillingFlow: BillingClient is not ready", tag = "df_bl")
        }

        val client = billingClient as c_2
        // Every rejection inside this labelled block returns its g_2 result early. It first passes
        // that result to client.f.y together with a three-number code, and then to client.c. Only
        // the response code b of the chosen result leaves the method.
        val result: g_2 = run launch@{
            if (!client.a()) {
                val notReady = s_2.j
                client.f.y(la.o0_2.m(2, 2, notReady))
                client.c(notReady)
                return@launch notReady
            }

            // The product list is copied from billingParams.g, and the details-params list is
            // billingParams.f. Every later check and bundle entry reads one of these two lists.
            val productList = ArrayList<Any?>()
            productList.addAll(billingParams.g as ArrayList<*>)
            val productDetailsParamsList = billingParams.f as u2_2
            val productIterator = productList.iterator()
            a0.a_2.w(if (productIterator.hasNext()) productIterator.next() else null)
            val paramsIterator = productDetailsParamsList.iterator()
            // At least one details entry is required. On an empty list, null is cast to e_2 and
            // the cast throws. The product ID and type sent with the request come from this first
            // entry only.
            val firstParams = (if (paramsIterator.hasNext()) paramsIterator.next() else null) as e_2
            val firstDetails = firstParams.a
            val productId = firstDetails.c
            val productType = firstDetails.d

            // A "subs" product is accepted only when client.i is set. Otherwise the request is
            // rejected with s_2.l before any task is submitted.
            if (productType == "subs" && !client.i) {
                q_2.e("BillingClient", "Current client doesn't support subscriptions.")
                val unsupported = s_2.l
                client.f.y(la.o0_2.m(9, 2, unsupported))
                client.c(unsupported)
                return@launch unsupported
            }

            // Extra buy-intent params are needed unless every optional field is unset
            val updateParams = billingParams.e as i_2
            // needsExtraParams becomes false only when a, b and E are all null, the selected
            // replacement and proration values are both 0, and both flags c and d are false. A
            // selects which of B and C is which. For example, A = 2, B = 0, C = 0, null strings
            // and false flags give false, so the request passes even when client.k is unset.
            var needsExtraParams = true
            if (billingParams.a == null && billingParams.b == null && updateParams.E as String? == null) {
                // When A is 2, B is the replacement value. For any other A, C is the replacement
                // value. The proration value uses the opposite field.
                val replacementMode = when (updateParams.A) {
                    2 -> updateParams.B
                    else -> updateParams.C
                }
                if (replacementMode == 0) {
                    val prorationMode = when (updateParams.A) {
                        2 -> updateParams.C
                        else -> updateParams.B
                    }
                    if (prorationMode == 0 && !billingParams.c && !billingParams.d) {
                        needsExtraParams = false
                    }
                }
            }
            // A request that needs extra parameters is rejected with s_2.f unless client.k allows
            // them.
            if (needsExtraParams && !client.k) {
                q_2.e("BillingClient", "Current client doesn't support extra params for buy intent.")
                val unsupported = s_2.f
                client.f.y(la.o0_2.m(18, 2, unsupported))
                client.c(unsupported)
                return@launch unsupported
            }

            // More than one entry in the product list needs client.o. A non-empty details list
            // needs client.p. Each check returns its own result value.
            if (productList.size > 1 && !client.o) {
                q_2.e("BillingClient", "Current client doesn't support multi-item purchases.")
                val unsupported = s_2.m
                client.f.y(la.o0_2.m(19, 2, unsupported))
                client.c(unsupported)
                return@launch unsupported
            }
            if (!productDetailsParamsList.isEmpty() && !client.p) {
                q_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                val unsupported = s_2.o
                client.f.y(la.o0_2.m(20, 2, unsupported))
                client.c(unsupported)
                return@launch unsupported
            }

            val handler = client.c
            val future: Future<*>
            // When client.k is set, the full parameter bundle is built and sent through y_2.
            // Otherwise only the product ID and type go through x_2 with selector 2.
            if (client.k) {
                val pendingPurchasesEnabled = client.l
                val alternativeBillingEnabled = client.s
                val bundle = Bundle()
                bundle.putString("playBillingLibraryVersion", client.b)
                // The bundle's "prorationMode" takes the proration value when it is non-zero, and
                // falls back to the replacement value otherwise. If both are 0 the key is left
                // out. For example, A = 1, B = 3, C = 0 gives proration B = 3, which is stored.
                // With B = 0 and C = 5, the value 5 is stored instead.
                val prorationMode = when (updateParams.A) {
                    2 -> updateParams.C
                    else -> updateParams.B
                }
                if (prorationMode != 0) {
                    bundle.putInt("prorationMode", prorationMode)
                } else {
                    val replacementMode = when (updateParams.A) {
                        2 -> updateParams.B
                        else -> updateParams.C
                    }
                    if (replacementMode != 0) {
                        bundle.putInt("prorationMode", replacementMode)
                    }
                }
                // Account and profile identifiers are added only when they are non-empty.
                // TextUtils.isEmpty treats null and "" the same way.
                if (!TextUtils.isEmpty(billingParams.a)) {
                    bundle.putString("accountId", billingParams.a)
                }
                if (!TextUtils.isEmpty(billingParams.b)) {
                    bundle.putString("obfuscatedProfileId", billingParams.b)
                }
                if (billingParams.d) {
                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putStringArrayList("skusToReplace", arrayListOf<String?>(null))
                }
                val oldPurchaseToken = updateParams.D as String?
                if (!TextUtils.isEmpty(oldPurchaseToken)) {
                    bundle.putString("oldSkuPurchaseToken", oldPurchaseToken)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("oldSkuPurchaseId", null)
                }
                val originalTransactionId = updateParams.E as String?
                if (!TextUtils.isEmpty(originalTransactionId)) {
                    bundle.putString("originalExternalTransactionId", originalTransactionId)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("paymentsPurchaseParams", null)
                }
                // The pending-purchase and alternative-billing flags come from the client's own l
                // and s fields, not from billingParams.
                if (pendingPurchasesEnabled) {
                    bundle.putBoolean("enablePendingPurchases", true)
                }
                if (alternativeBillingEnabled) {
                    bundle.putBoolean("enableAlternativeBilling", true)
                }

                // A non-empty product list takes this branch. The details list drives the request
                // only when the product list is empty.
                if (!productList.isEmpty()) {
                    val skuDetailsTokens = ArrayList<String>()
                    ArrayList<String>()
                    ArrayList<String>()
                    ArrayList<String>()
                    ArrayList<String>()
                    val skuIterator = productList.iterator()
                    if (skuIterator.hasNext()) {
                        a0.a_2.w(skuIterator.next())
                        throw NullPointerException()
                    }
                    if (!skuDetailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                    }
                    if (productList.size > 1) {
                        val additionalSkus = ArrayList<String>(productList.size - 1)
                        val additionalSkuTypes = ArrayList<String>(productList.size - 1)
                        if (1 < productList.size) {
                            a0.a_2.w(productList[1])
                            throw NullPointerException()
                        }
                        bundle.putStringArrayList("additionalSkus", additionalSkus)
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                } else {
                    // Each details entry adds exactly one offer token, so the token list is as
                    // long as the details list. SKU tokens and serialized doc IDs are added only
                    // when they are non-empty. Entries from index 1 onward also record their
                    // product ID and type as additional SKUs. For example, three entries produce
                    // three offer tokens and two additional SKUs, taken from entries 1 and 2.
                    val additionalSkus = ArrayList<String>(productDetailsParamsList.size - 1)
                    val additionalSkuTypes = ArrayList<String>(productDetailsParamsList.size - 1)
                    val skuDetailsTokens = ArrayList<String>()
                    val offerIdTokens = ArrayList<String>()
                    val serializedDocIds = ArrayList<String>()
                    var index = 0
                    while (index < productDetailsParamsList.size) {
                        val params = productDetailsParamsList[index] as e_2
                        val details = params.a
                        if (!details.f.isEmpty()) {
                            skuDetailsTokens.add(details.f)
                        }
                        offerIdTokens.add(params.b)
                        val serializedDocId = details.g
                        if (!TextUtils.isEmpty(serializedDocId)) {
                            serializedDocIds.add(serializedDocId)
                        }
                        if (index > 0) {
                            additionalSkus.add((productDetailsParamsList[index] as e_2).a.c)
                            additionalSkuTypes.add((productDetailsParamsList[index] as e_2).a.d)
                        }
                        index++
                    }
                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                    if (!skuDetailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                    }
                    if (!serializedDocIds.isEmpty()) {
                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                    }
                    if (!additionalSkus.isEmpty()) {
                        bundle.putStringArrayList("additionalSkus", additionalSkus)
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                }

                // The offer-token list is present only when the details branch ran. A client
                // without m rejects that request with s_2.n.
                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                    val unsupported = s_2.n
                    client.f.y(la.o0_2.m(21, 2, unsupported))
                    client.c(unsupported)
                    return@launch unsupported
                }

                val primaryDetails = firstParams.a
                val hasSkuPackageName: Boolean
                // The package name comes from the first details entry's JSON. optString returns ""
                // for a missing key, so the bundle entry and hasSkuPackageName are set only when
                // the key holds a value.
                if (!TextUtils.isEmpty(primaryDetails.b.optString("packageName"))) {
                    bundle.putString("skuPackageName", primaryDetails.b.optString("packageName"))
                    hasSkuPackageName = true
                } else {
                    hasSkuPackageName = false
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("accountName", null)
                }
                // A proxy package is forwarded only when the launching activity's intent carries a
                // non-empty PROXY_PACKAGE extra. Its installed versionName is sent with it, or
                // "package not found" if the package manager cannot resolve it.
                val activityIntent: Intent? = activity.intent
                if (activityIntent == null) {
                    q_2.e("BillingClient", "Activity's intent is null.")
                } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                    val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                    bundle.putString("proxyPackage", proxyPackage)
                    try {
                        bundle.putString(
                            "proxyPackageVersion",
                            client.e.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        bundle.putString("proxyPackageVersion", "package not found")
                    }
                }
                // The first matching rule picks the value. Client p with a non-empty details list
                // gives 17. Otherwise, client n with a package name gives 15. Otherwise, client l
                // gives 9, and 6 is the fallback. For example, p false, n true and a package name
                // present gives 15.
                val apiVersion = if (client.p && !productDetailsParamsList.isEmpty()) 17
                else if (client.n && hasSkuPackageName) 15
                else if (client.l) 9
                else 6
                // The task is handed to client.f with a 5000 ms timeout and the client's c
                // handler. The future it returns is awaited below.
                future = client.f(
                    y_2(client, apiVersion, productId, productType, billingParams, bundle),
                    5000L,
                    null,
                    handler
                )
            } else {
                future = client.f(x_2(2, client, productId, productType), 5000L, null, handler)
            }

            try {
                // The call blocks the calling thread for up to 5000 ms while it waits for the
                // response bundle. The response code and debug message are read from that bundle.
                val bundle = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle
                val responseCode = q_2.a(bundle, "BillingClient")
                val debugMessage = q_2.c(bundle, "BillingClient")
                // A non-zero code is turned into a new result that carries that code and the debug
                // message. That result is reported and returned, and no activity is started.
                if (responseCode != 0) {
                    q_2.e("BillingClient", "Unable to buy item, Error response code: $responseCode")
                    val resultBuilder = g_2.b()
                    resultBuilder.b = responseCode
                    resultBuilder.c = debugMessage
                    val failure = resultBuilder.a()
                    client.f.y(la.o0_2.m(3, 2, failure))
                    client.c(failure)
                    return@launch failure
                }
                // On success the BUY_INTENT PendingIntent is forwarded to ProxyBillingActivity.
                // The method then returns s_2.i, while the purchase outcome itself reaches j
                // later.
                val buyIntent = Intent(activity, ProxyBillingActivity::class.java)
                buyIntent.putExtra("BUY_INTENT", bundle.getParcelable<PendingIntent>("BUY_INTENT"))
                activity.startActivity(buyIntent)
            } catch (e: Exception) {
                // A timeout or a cancellation while waiting returns s_2.k. Any other exception
                // returns s_2.j. Each is reported with a different first code, 4 and 5.
                if (e is TimeoutException || e is CancellationException) {
                    q_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                    val timeout = s_2.k
                    client.f.y(la.o0_2.m(4, 2, timeout))
                    client.c(timeout)
                    return@launch timeout
                }
                q_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                val failure = s_2.j
                client.f.y(la.o0_2.m(5, 2, failure))
                client.c(failure)
                return@launch failure
            }
            s_2.i
        }
        return result.b
    }

    /**
     * Invoked by the billing library after purchases are updated.
     *
     * On success the purchases are emitted to [_purchases] and every purchase that is not yet
     * acknowledged gets acknowledged. Response code 0 is OK, 1 is USER_CANCELED.
     */
    override fun j(
        billingResult: g_2,
        purchases: List<*>?
    ) {
        // The log shows only three cases: 0 as OK, 1 as USER_CANCELED, and anything else as ERROR.
        val responseCode = billingResult.b
        CalsazoApplication.logRepository().logInfo(
            "onPurchasesUpdated: ${
                when (responseCode) {
                    0 -> "OK"
                    1 -> "USER_CANCELED"
                    else -> "ERROR"
                }
            }", "df_bl"
        )

        // Emitting and acknowledging happen only for code 0 with a non-null, non-empty list. Code
        // 0 with null or no purchases falls through to the last branch and emits FAILED. With
        // replay 1 and DROP_OLDEST, tryEmit never fails, and the new list replaces the cached one
        // before any acknowledgement starts.
        if (billingResult.b == 0 && purchases != null && !purchases.isEmpty()) {
            // Update _purchases first
            _purchases.tryEmit(purchases as List<Purchase>)

            for (purchase in purchases as List<Purchase?>) {
                // Acknowledge any purchase in the new list that hasn't been acknowledged yet
                if (purchase != null) {
                    val originalJson = purchase.c
                    // A purchase with no "acknowledged" key counts as already acknowledged and is
                    // skipped.
                    if (!originalJson.optBoolean("acknowledged", true)) {
                        val paramsBuilder = y7.d_2(1, 0)
                        // The token is read from "token" and falls back to "purchaseToken". A
                        // missing token arrives as an empty string and is rejected further down
                        // with s_2.g.
                        val purchaseToken =
                            originalJson.optString("token", originalJson.optString("purchaseToken"))
                        paramsBuilder.b = purchaseToken
                        if (purchaseToken == null) {
                            throw IllegalArgumentException("Purchase token must be set")
                        }
                        val acknowledgeParams = bn.e_2(0)
                        acknowledgeParams.A = purchaseToken

                        // Callback that runs handleAcknowledgeResult
                        val acknowledgeListener = t1.a_2(purchase, 5, this)
                        val client = billingClient as c_2
                        // Each rejection hands its result straight to the acknowledgement listener
                        // and moves on with continue, so one failing purchase does not stop the
                        // rest of the list.
                        if (!client.a()) {
                            val notReady = s_2.j
                            client.f.y(la.o0_2.m(2, 3, notReady))
                            acknowledgeListener.i(notReady)
                            continue
                        }
                        if (TextUtils.isEmpty(acknowledgeParams.A)) {
                            q_2.e("BillingClient", "Please provide a valid purchase token.")
                            val invalidToken = s_2.g
                            client.f.y(la.o0_2.m(26, 3, invalidToken))
                            acknowledgeListener.i(invalidToken)
                            continue
                        }
                        if (!client.l) {
                            val unsupported = s_2.b
                            client.f.y(la.o0_2.m(27, 3, unsupported))
                            acknowledgeListener.i(unsupported)
                            continue
                        }
                        // The acknowledgement task gets a 30000 ms timeout and a j_2 object built
                        // with 14. If client.f returns null, the listener receives the result of
                        // client.d() instead.
                        if (client.f(
                                x_2(1, client, acknowledgeParams, acknowledgeListener),
                                30000L,
                                j_2(client, acknowledgeListener, 14),
                                client.b()
                            ) == null
                        ) {
                            val failure = client.d()
                            client.f.y(la.o0_2.m(25, 3, failure))
                            acknowledgeListener.i(failure)
                        }
                    }
                }
            }
        } else if (billingResult.b == 1) {
            // Each emit runs in its own new Main-dispatcher scope, so the callback thread returns
            // without waiting for collectors.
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
     * Queries the Play Store for the subscription products in [BillingConstants.LIST_OF_PRODUCTS].
     * The response is handled by the product-details callback below.
     */
    fun queryProductDetails() {
        val paramsBuilder = s3.c_2(null as Any?)
        val productList = ArrayList<o_2>()
        // Every configured ID becomes a "subs" product. A null ID throws IllegalArgumentException
        // after its type has already been set.
        for (productId in BillingConstants.LIST_OF_PRODUCTS) {
            val productBuilder = a3.c_2()
            productBuilder.A = productId
            productBuilder.B = "subs"
            if (productId == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            productList.add(o_2(productBuilder))
        }
        // An empty product constant list throws here, before any request is made.
        if (productList.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        // "play_pass_subs" products are left out of the type set. More than one remaining type
        // throws, but every product built above is "subs", so the set here has size 1.
        val productTypes = HashSet<String?>()
        for (product in productList) {
            if ("play_pass_subs" != product.b) {
                productTypes.add(product.b)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        paramsBuilder.B = u2_2.x(productList)
        val queryProductDetailsParams = p_2(paramsBuilder)

        val client = billingClient as c_2
        // Each rejection calls i directly with an empty list. Because i acts only on code 0, a
        // rejected query leaves the product map unchanged and emits no status.
        if (!client.a()) {
            val notReady = s_2.j
            client.f.y(la.o0_2.m(2, 7, notReady))
            i(notReady, ArrayList<Any?>())
        } else if (!client.p) {
            q_2.e("BillingClient", "Querying product details is not supported.")
            val unsupported = s_2.o
            client.f.y(la.o0_2.m(20, 7, unsupported))
            i(unsupported, ArrayList<Any?>())
        } else if (client.f(
                x_2(0, client, queryProductDetailsParams, this),
                30000L,
                j_2(client, this, 13),
                client.b()
            ) == null
        ) {
            val failure = client.d()
            client.f.y(la.o0_2.m(25, 7, failure))
            i(failure, ArrayList<Any?>())
        }
    }

    /**
     * Callback for [queryProductDetails].
     *
     * On success the product details are mapped by product ID into [_productWithProductDetails];
     * an empty list stores an empty map and emits [BillingStatus.FAILED].
     */
    override fun i(
        billingResult: g_2,
        list: ArrayList<*>
    ) {
        // A non-zero result changes nothing. With code 0, the map always replaces the previous
        // value, even when the new map is empty.
        if (billingResult.b == 0) {
            var productDetailsMap: Map<String, l_2> = emptyMap()
            // A successful but empty answer clears the map and also emits FAILED, so the UI is
            // told that no products were found.
            if (list.isEmpty()) {
                CoroutineScope(Dispatchers.Main).launch {
                    _billingStatus.emit(BillingStatus.FAILED)
                }
            } else {
                // Entries are keyed by each l_2's c field. If two entries share a key, the later
                // one wins.
                productDetailsMap = list.associateBy({ (it as l_2).c }, { it as l_2 })
            }
            _productWithProductDetails.value = productDetailsMap
        }
    }

    // ===============================
    // queryPurchases functions
    // ===============================
    /**
     * Queries subscription purchases; the result is handled by [onQueryPurchasesResponse].
     */
    fun queryPurchases() {
        // This emits FAILED but does not return. The request below runs the same check and answers
        // the listener again.
        if (!billingClient.a()) {
            CoroutineScope(Dispatchers.Main).launch {
                _billingStatus.emit(BillingStatus.FAILED)
            }
        }

        y7.d_2(2, 0).b = "subs"
        val queryPurchasesParams = bn.e_2(0)
        // A is set to "subs" here, so only subscription purchases are queried.
        queryPurchasesParams.A = "subs"

        // Callback that runs onQueryPurchasesResponse
        val purchasesListener = ai.g_2(16, this)
        val client = billingClient as c_2
        val productType = queryPurchasesParams.A
        // Each failure (client check, empty product type, or a null future from client.f) calls
        // the listener with its result and b_2.E. The last of these uses client.d().
        if (!client.a()) {
            val notReady = s_2.j
            client.f.y(la.o0_2.m(2, 9, notReady))
            u2_2.B
            purchasesListener.v(notReady, com.google.android.gms.internal.play_billing.b_2.E)
        } else if (TextUtils.isEmpty(productType)) {
            q_2.e("BillingClient", "Please provide a valid product type.")
            val invalidType = s_2.e
            client.f.y(la.o0_2.m(50, 9, invalidType))
            u2_2.B
            purchasesListener.v(invalidType, com.google.android.gms.internal.play_billing.b_2.E)
        } else if (client.f(
                x_2(3, client, productType, purchasesListener),
                30000L,
                j_2(client, purchasesListener, 15),
                client.b()
            ) == null
        ) {
            val failure = client.d()
            client.f.y(la.o0_2.m(25, 9, failure))
            u2_2.B
            purchasesListener.v(failure, com.google.android.gms.internal.play_billing.b_2.E)
        }
    }

    // ===============================
    // startBillingConnection
    // ===============================
    /**
     * Starts a connection to Google Play Billing Service.
     *
     * Once setup finishes successfully, purchases and product details are queried and
     * [billingConnectionState] is set to `true`.
     */
    fun startBillingConnection(
        billingConnectionState: MutableStateFlow<Boolean>
    ) {

        // Called once billing setup finishes
        val onConnectionSetupFinished: (billingResult: g_2) -> Unit = { billingResult ->
            if (billingResult.b == 0) {
                queryPurchases()
                queryProductDetails()
                billingConnectionState.value = true
            }
        }

        val client = billingClient as c_2
        // An already-valid client skips binding and calls the callback at once with s_2.i.
        if (client.a()) {
            q_2.d("BillingClient", "Service connection is valid. No need to re-initialize.")
            client.f.z(la.o0_2.o(6))
            onConnectionSetupFinished(s_2.i)
        } else {
            var errorCode = 1
            // A state of 1 means setup has already started, and 3 means the client is closed; the
            // log messages say so. Both answer the callback with a result and do not bind.
            if (client.a == 1) {
                q_2.e(
                    "BillingClient",
                    "Client is already in the process of connecting to billing service."
                )
                val billingResult = s_2.d
                client.f.y(la.o0_2.m(37, 6, billingResult))
                onConnectionSetupFinished(billingResult)
            } else if (client.a == 3) {
                q_2.e(
                    "BillingClient",
                    "Client was already closed and can't be reused. Please create another instance."
                )
                val billingResult = s_2.j
                client.f.y(la.o0_2.m(38, 6, billingResult))
                onConnectionSetupFinished(billingResult)
            } else {
                // The state is set to 1 before binding, so a second call made while binding is in
                // progress takes the "already connecting" path.
                client.a = 1
                val broadcastManager = client.d

                val intentFilter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
                val broadcastReceiver = broadcastManager.C as w_2
                val context = broadcastManager.B as Context
                // The broadcast receiver for purchase-update and alternative-billing actions is
                // registered only once. Its c flag stops repeat registration on later connection
                // attempts. From SDK 33 on, the overload that takes a flags argument is used.
                if (!broadcastReceiver.c) {
                    val receiverHolder = broadcastReceiver.d
                    if (Build.VERSION.SDK_INT >= 33) {
                        context.registerReceiver(receiverHolder.C as w_2, intentFilter, 2)
                    } else {
                        context.registerReceiver(receiverHolder.C as w_2, intentFilter)
                    }
                    broadcastReceiver.c = true
                }
                q_2.d("BillingClient", "Starting in-app billing setup.")
                // The connection object built with the setup callback is kept in client.h. It is
                // passed to bindService and later released by endConnection.
                client.h = r_2(client, onConnectionSetupFinished)
                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                intent.setPackage("com.android.vending")
                // Only the first service that resolves the bind intent is considered. It must
                // belong to com.android.vending and have a class name.
                val resolveInfos = client.e.packageManager.queryIntentServices(intent, 0)
                if (resolveInfos != null && !resolveInfos.isEmpty()) {
                    val serviceInfo = resolveInfos[0].serviceInfo
                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val className = serviceInfo.name
                        if ("com.android.vending" == packageName && className != null) {
                            val serviceComponent = ComponentName(packageName, className)
                            val intent2 = Intent(intent)
                            intent2.setComponent(serviceComponent)
                            intent2.putExtra("playBillingLibraryVersion", client.b)
                            // If the bind succeeds, the method returns straight away, and the
                            // setup callback is left to the connection object.
                            if (client.e.bindService(
                                    intent2,
                                    client.h,
                                    Context.BIND_AUTO_CREATE
                                )
                            ) {
                                q_2.d("BillingClient", "Service was bonded successfully.")
                                return
                            }
                            q_2.e("BillingClient", "Connection to Billing service is blocked.")
                            // The error code records why setup stopped. 39 means the bind was
                            // refused, 40 means the service was found in the wrong package or had
                            // no class name, and 41 means no service resolved. A resolved entry
                            // with null serviceInfo keeps the initial 1.
                            errorCode = 39
                        } else {
                            q_2.e("BillingClient", "The device doesn't have valid Play Store.")
                            errorCode = 40
                        }
                    }
                } else {
                    errorCode = 41
                }
                // The state goes back to 0, which is neither 1 nor 3, so a later call can try
                // binding again.
                client.a = 0
                q_2.d("BillingClient", "Billing service unavailable on device.")
                val billingResult = s_2.c
                client.f.y(la.o0_2.m(errorCode, 6, billingResult))
                onConnectionSetupFinished(billingResult)
            }
        }
    }

    /**
     * Closes the connection to the billing service. The client cannot be reused afterwards.
     */
    fun endConnection() {
        CalsazoApplication.logRepository().logInfo("Terminating connection", "df_bl")
        val client = billingClient as c_2
        client.f.z(la.o0_2.o(12))
        try {
            // Stopping work starts with client.d.x(). The connection object's C is then cleared
            // and its B set under its own lock, A, before any unbinding takes place.
            client.d.x()
            if (client.h != null) {
                val serviceConnection = client.h
                synchronized(serviceConnection.A) {
                    serviceConnection.C = null
                    serviceConnection.B = true
                }
            }
            // The service is unbound only when both the connection h and g are present. g is
            // cleared either way.
            if (client.h != null && client.g != null) {
                q_2.d("BillingClient", "Unbinding from service.")
                client.e.unbindService(client.h)
                client.h = null
            }
            client.g = null
            val executor = client.t
            if (executor != null) {
                // shutdownNow interrupts executor tasks that are still running, and the field is
                // cleared so the executor is not used again.
                executor.shutdownNow()
                client.t = null
            }
        } catch (e: Exception) {
            q_2.f("BillingClient", "There was an exception while ending connection!", e)
        } finally {
            // The closed state 3 is set in finally, so even a failed teardown leaves a client that
            // startBillingConnection refuses to reconnect.
            client.a = 3
        }
    }

    // ===============================
    // Companion Object
    // ===============================
    companion object {
        /**
         * Callback for acknowledging a purchase.
         *
         * Emits [BillingStatus.SUCCESS] and marks the new purchase as acknowledged when the
         * result is OK and the purchase state is not 4; otherwise emits [BillingStatus.FAILED].
         */
        @JvmStatic
        fun handleAcknowledgeResult(
            purchase: Purchase,
            billingClient: BillingClientWrapper,
            billingResult: g_2
        ) {
            // Success needs code 0 and a purchaseState other than 4. A missing purchaseState
            // counts as 1, so it passes. For example, code 0 with purchaseState 4 emits FAILED and
            // leaves the flag untouched.
            if (billingResult.b == 0 && purchase.c.optInt("purchaseState", 1) != 4) {
                CoroutineScope(Dispatchers.Main).launch {
                    billingClient._billingStatus.emit(BillingStatus.SUCCESS)
                }
                // Nothing in this class sets the flag back to false, so after the first successful
                // acknowledgement it stays true.
                billingClient._isNewPurchaseAcknowledged.value = true
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    billingClient._billingStatus.emit(BillingStatus.FAILED)
                }
            }
        }

        /**
         * Callback for [queryPurchases].
         *
         * On success emits the purchases (or an empty list); otherwise logs the debug message
         * and emits [BillingStatus.FAILED].
         */
        @JvmStatic
        fun onQueryPurchasesResponse(
            billingClient: BillingClientWrapper,
            billingResult: g_2,
            purchaseList: List<*>
        ) {
            // With code 0, even an empty result is emitted. This replaces any replayed earlier
            // list, so observers see that there are no purchases.
            if (billingResult.b == 0) {
                if (purchaseList.isNotEmpty()) {
                    billingClient._purchases.tryEmit(purchaseList as List<Purchase>)
                } else {
                    billingClient._purchases.tryEmit(emptyList())
                }
            } else {
                val repository = CalsazoApplication.logRepository()
                // The debug message of a failed query is logged under the "df_bl" tag before
                // FAILED is emitted.
                val debugMessage: String = billingResult.c
                repository.logError(debugMessage, tag = "df_bl")
                CoroutineScope(Dispatchers.Main).launch {
                    billingClient._billingStatus.emit(BillingStatus.FAILED)
                }
            }
        }
    }
}
