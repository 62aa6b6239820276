/*
 * Exposes Play Billing subscription data and purchase actions to the premium screens. Product
 * details from the repository are shared as one eager StateFlow, narrowed to two base plans, and
 * mapped into formatted price strings, free-trial flags and a yearly saving label, each a
 * StateFlow that shows an initial value until details arrive. launchBillingFlow picks the offer
 * token for the chosen period, replaces the first current purchase when one exists, and reports
 * the launch result through the optional BillingCallback. Construction starts the billing
 * connection and a collector that turns the renewable and prepaid flags into a CurrentSubscription
 * value.
 */
package com.calsazo.calsazo.feature.premium.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.premium.BillingCallback
import com.calsazo.calsazo.feature.premium.BillingState
import com.calsazo.calsazo.feature.premium.SubscriptionPeriod
import com.calsazo.calsazo.feature.premium.billing.BillingClientWrapper
import com.calsazo.calsazo.feature.premium.repository.SubscriptionDataRepository
import com.calsazo.calsazo.feature.premium.view.ManageSubscriptionActivity
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class BillingViewModel(application: Application) : AndroidViewModel(application) {

    enum class CurrentSubscription { EMPTY, PREPAID, RENEWABLE }

    private val billingClient = BillingClientWrapper(application)
    /**
     * The repository is built on the same wrapper instance, so repository flows and the direct
     * calls made here share one billing client.
     */
    private val repo = SubscriptionDataRepository(billingClient)
    /**
     * Null until setBillingCallback is called; every success or failure report below is skipped
     * while it is null.
     */
    private var billingCallback: BillingCallback? = null

    private val _billingConnectionState = MutableStateFlow(false)
    private val _currentSubscription = MutableLiveData<CurrentSubscription>()

    // Single product details source (StateFlow)
    val productDetailsStateFlow = repo.productDetailsFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    private val hasSubscriptionHistory = billingClient.hasSubscriptionHistory

    // Basic subscription details
    private val subscriptionDetails: Flow<List<ProductDetails.SubscriptionOfferDetails>?> =
        productDetailsStateFlow.map { it?.subscriptionOfferDetails }
    /**
     * Base plans are matched by literal id, and launchBillingFlow uses the same two ids, so a
     * change must be made in both places.
     */
    private val subscription1Monthly: Flow<ProductDetails.SubscriptionOfferDetails?> =
        subscriptionDetails.map { details ->
            details?.find { it.basePlanId == "subscription1-2" }
        }
    private val subscription2Yearly: Flow<ProductDetails.SubscriptionOfferDetails?> =
        subscriptionDetails.map { details ->
            details?.find { it.basePlanId == "subscription2" }
        }

    // Monthly original price (일정 횟수 이후)
    private val monthlyOriginalPricePhase: Flow<ProductDetails.PricingPhase?> =
        subscription1Monthly.map { it?.pricingPhases?.pricingPhaseList?.getOrNull(1) }
    /**
     * Index 1 of the phase list is read as the full price that follows a first phase; a plan with
     * one phase gives null, which formatPrice turns into its fallback text.
     */
    val monthlyOriginalPrice: StateFlow<String?> =
        monthlyOriginalPricePhase.map { phase -> formatPrice(phase?.priceCurrencyCode, phase?.priceAmountMicros) }
                .stateIn(viewModelScope, SharingStarted.Eagerly, "$4.99")
    /**
     * Scales the monthly micros by 12 before formatting, e.g. 4,990,000 × 12 = 59,880,000 micros,
     * shown as 59.9 in the product currency.
     */
    val monthlyOriginalPerYearPrice: StateFlow<String?> =
        monthlyOriginalPricePhase.map { phase -> formatPrice(phase?.priceCurrencyCode, phase?.priceAmountMicros?.times(12)) }
                .stateIn(viewModelScope, SharingStarted.Eagerly, "$59.88")

    // Free trial flags
    val isMonthlyFreeTrialAvailable: StateFlow<Boolean?> =
        subscription1Monthly
            .map { it?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceAmountMicros == 0L }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * As with the monthly flag, a trial is reported when the first phase costs 0 micros; a missing
     * plan or empty phase list compares null to 0L and yields false.
     */
    val isYearlyFreeTrialAvailable: StateFlow<Boolean?> =
        subscription2Yearly
            .map { it?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceAmountMicros == 0L }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // Yearly original price (일정 횟수 이후)
    private val yearlyOriginalPricingPhase: Flow<ProductDetails.PricingPhase?> =
        subscription2Yearly.map { it?.pricingPhases?.pricingPhaseList?.getOrNull(1) }
    val yearlyOriginalPrice: StateFlow<String?> =
        yearlyOriginalPricingPhase.map { phase -> formatPrice(phase?.priceCurrencyCode, phase?.priceAmountMicros) }
                .stateIn(viewModelScope, SharingStarted.Eagerly, "$36")
    /**
     * Integer division of micros by 12, e.g. 36,000,000 / 12 = 3,000,000 micros, formatted as 3;
     * any remainder below one micro is dropped.
     */
    val yearlyOriginalPerMonthPrice: StateFlow<String?> =
        yearlyOriginalPricingPhase.map { phase -> formatPrice(phase?.priceCurrencyCode, phase?.priceAmountMicros?.div(12)) }
                .stateIn(viewModelScope, SharingStarted.Eagerly, "$3")

    // Saved percentage (yearly vs monthly)
    private val savedPricePercentageYearly: StateFlow<Int?> =
        combine(subscription2Yearly, subscription1Monthly) { yearly, monthly ->
            val yPhase = yearly?.pricingPhases?.pricingPhaseList?.getOrNull(1)
            val mPhase = monthly?.pricingPhases?.pricingPhaseList?.getOrNull(1)
            // Saving is 100 minus the yearly price as a rounded percent of twelve monthly
            // payments, both from phase index 1, e.g. 36,000,000 × 100 / 59,880,000 ≈ 60.1,
            // rounded to 60, gives 40; null when either plan lacks a second phase.
            if (yPhase == null || mPhase == null) null else 100 - ((yPhase.priceAmountMicros.toDouble() * 100.0) / (mPhase.priceAmountMicros * 12.0)).roundToInt()
        }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)
    /**
     * A null saving maps to an empty label, otherwise a minus sign and a percent sign are added,
     * e.g. 40 becomes -40%.
     */
    val savedPricePercentageYearlyText: StateFlow<String?> =
        savedPricePercentageYearly.map { if (it == null) "" else "-${it}%" }
            .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    val billingStatus = repo.billingStatusFlow()
    /**
     * Shared eagerly so launchBillingFlow can read value synchronously; it holds null until the
     * repository first emits.
     */
    val currentPurchasesFlow = repo.purchasesFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val isNewPurchaseAcknowledged: Flow<Boolean> = repo.isNewPurchaseAcknowledgedFlow()

    // Current subscription status combining renewable & prepaid
    private val userCurrentSubscriptionFlow: Flow<BillingState> =
        combine(repo.renewableSubscriptionFlow(), repo.prepaidSubscriptionFlow()) { renewable, prepaid ->
            BillingState(hasRenewableBasic = renewable, hasPrepaidBasic = prepaid)
        }

    /**
     * Runs after the property initializers above it, so every eager stateIn collector is already
     * launched when the connection starts.
     */
    init { observeBillingState() }

    fun setBillingCallback(billingCallback: BillingCallback) { this.billingCallback = billingCallback }

    fun productsFlow(): StateFlow<ProductDetails?> = productDetailsStateFlow

    /**
     * Returns the repository flow itself rather than currentPurchasesFlow, so it carries none of
     * that StateFlow's initial null or cached value.
     */
    fun purchases(): Flow<List<Purchase>> = repo.purchasesFlow()

    fun queryPurchases() = billingClient.queryPurchases()

    fun launchBillingFlow(
        productDetails: ProductDetails,
        activity: ManageSubscriptionActivity,
        subscriptionPeriod: SubscriptionPeriod
    ) {
        val basePlanId = when (subscriptionPeriod) {
            SubscriptionPeriod.MONTHLY -> "subscription1-2"
            SubscriptionPeriod.YEARLY -> "subscription2"
        }
        // The first offer on the chosen base plan supplies the token; with no such offer, the
        // failure callback fires and no flow is launched.
        val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull { it.basePlanId == basePlanId }?.offerToken
        if (offerToken == null) { billingCallback?.onBillingFailure(); return }
        // Null when purchases have not arrived or the list is empty; then no update params are set
        // and a plain purchase flow is launched.
        val currentPurchaseToken = currentPurchasesFlow.value?.firstOrNull()?.purchaseToken
        val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).setOfferToken(offerToken).build()))
        // With an existing purchase, the new plan is requested as its replacement using
        // CHARGE_FULL_PRICE mode.
        currentPurchaseToken?.let { old -> billingFlowParamsBuilder.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldPurchaseToken(old).setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE).build()) }
        val billingFlowParams = billingFlowParamsBuilder.build()
        // OK reports success and each listed error reports failure; a code not listed here
        // triggers neither callback.
        when (billingClient.launchBillingFlow(activity, billingFlowParams)) {
            BillingResponseCode.OK -> { logBilling("BillingResponseCode OK"); billingCallback?.onBillingSuccess() }
            BillingResponseCode.USER_CANCELED -> { logBilling("결제 취소 USER_CANCELED"); billingCallback?.onBillingFailure() }
            BillingResponseCode.SERVICE_UNAVAILABLE -> { logBilling("결제 서비스 불가 SERVICE_UNAVAILABLE"); billingCallback?.onBillingFailure() }
            BillingResponseCode.BILLING_UNAVAILABLE -> { logBilling("결제 불가 BILLING_UNAVAILABLE"); billingCallback?.onBillingFailure() }
            BillingResponseCode.ITEM_UNAVAILABLE -> { logBilling("결제 불가 ITEM_UNAVAILABLE"); billingCallback?.onBillingFailure() }
            BillingResponseCode.DEVELOPER_ERROR -> { logBilling("결제 불가 DEVELOPER_ERROR"); billingCallback?.onBillingFailure() }
            BillingResponseCode.ERROR -> { logBilling("결제 불가 ERROR"); billingCallback?.onBillingFailure() }
            BillingResponseCode.ITEM_ALREADY_OWNED -> { logBilling("결제 불가 ITEM_ALREADY_OWNED"); billingCallback?.onBillingFailure() }
            BillingResponseCode.ITEM_NOT_OWNED -> { logBilling("결제 불가 ITEM_NOT_OWNED"); billingCallback?.onBillingFailure() }
        }
    }

    /**
     * Suspends on the wrapper's purchase-history check and returns its result.
     */
    suspend fun fetchProductDetails() = billingClient.checkPurchaseHistoryExists()

    /**
     * Each call starts a billing connection and another collector in viewModelScope; init already
     * makes one call.
     */
    fun observeBillingState() {
        billingClient.startBillingConnection(_billingConnectionState)
        viewModelScope.launch {
            // collectLatest drops handling of a stale state when a newer one arrives; RENEWABLE
            // wins over PREPAID, and any flag other than true counts as absent.
            userCurrentSubscriptionFlow.collectLatest { state ->
                when {
                    state.hasRenewableBasic == true -> _currentSubscription.value = CurrentSubscription.RENEWABLE
                    state.hasPrepaidBasic == true -> _currentSubscription.value = CurrentSubscription.PREPAID
                    else -> _currentSubscription.value = CurrentSubscription.EMPTY
                }
            }
        }
    }

    /**
     * Converts micros to a localized currency string with at most one decimal; a null code or
     * amount returns the fixed fallback text.
     */
    fun formatPrice(currencyCode: String?, priceMicros: Long?): String {
        if (currencyCode == null || priceMicros == null) return "$0"
        val price = priceMicros / 1_000_000.0
        return try {
            val currency = Currency.getInstance(currencyCode)
            val nf = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply { this.currency = currency; minimumFractionDigits = 0; maximumFractionDigits = 1 }
            // Whole amounts are formatted as Int so no decimals show; others are rounded to one
            // decimal, e.g. 4,490,000 micros gives 4.49, rint(44.9) = 45, so 4.5, shown as $4.5
            // for USD in a US locale.
            nf.format(if (price % 1 == 0.0) price.toInt() else (Math.rint(price * 10) / 10))
        } catch (e: IllegalArgumentException) {
            // Reached when Currency.getInstance rejects the code; prints the raw code, a space and
            // the amount, e.g. 2.25 becomes 2.2 because rint rounds 22.5 to even.
            if (price % 1 == 0.0) String.format("%s %d", currencyCode, price.toInt()) else String.format("%s %.1f", currencyCode, (Math.rint(price * 10) / 10))
        }
    }

    override fun onCleared() { billingClient.terminateConnection() }

    /**
     * Maps two flags straight into a BillingState, the first to hasRenewableBasic and the second
     * to hasPrepaidBasic, keeping no state.
     */
    class UserCurrentSubscriptionFlowTransform {
        suspend operator fun invoke(
            isPremiumUserValue: Boolean,
            isTestDevicePremiumUserValue: Boolean
        ): BillingState {
            return BillingState(
                hasRenewableBasic = isPremiumUserValue,
                hasPrepaidBasic = isTestDevicePremiumUserValue
            )
        }
    }

    // Emits the first pricing phase of the first offer without an offer id (the base plan), or null.
    class SpecialMap9(private val upstream: Flow<List<ProductDetails.SubscriptionOfferDetails>?>) : Flow<ProductDetails.PricingPhase?> {
        override suspend fun collect(collector: FlowCollector<ProductDetails.PricingPhase?>) {
            upstream.collect { value ->
                val messageRouter = value
                val filteredMessage = messageRouter?.firstOrNull { it.offerId == null }
                val items = filteredMessage?.pricingPhases?.pricingPhaseList
                // Emits once per upstream value: null when the list is null, every entry has an
                // offer id, or the phase list is empty.
                collector.emit(items?.getOrNull(0))
            }
        }
    }

    companion object {
        /**
         * Writes billing messages to the application's log repository under one fixed tag.
         */
        private fun logBilling(message: String) { CalsazoApplication.getLogRepository().log(message, "df_bl") }
    }
}
