/*
 * Backs the settings screen: button taps become one-shot click events, the stored dark-mode choice
 * is exposed, and coupon redemption is handled. On creation, and after each successful redeem,
 * premium status is synced to fill the coupon expiry date. The message and visibility flows are
 * mapped from the coupon status and expiry date. They start eagerly in viewModelScope, so they
 * hold current values before any UI collects them.
 */
package com.calsazo.calsazo.feature.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.premium.CouponStatus
import com.calsazo.domain.feature.premium.repository.PremiumRepository
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.global.DarkMode
import com.calsazo.calsazo.global.event.CalsazoEvents
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.time.format.DateTimeFormatter
import java.util.Locale

class SettingsViewModel(
    private val premiumRepository: PremiumRepository,
) : ViewModel() {

    /**
     * Created with no replay and no buffer, so an event emitted while nothing is collecting is
     * dropped rather than delivered later.
     */
    private val _clickEvent = MutableSharedFlow<SettingsClickEvent>()
    val clickEvent = _clickEvent.asSharedFlow()

    /**
     * The string returned by getPreference must exactly match a DarkMode constant name, or valueOf
     * throws while the view model is being constructed.
     */
    private val _appearance = MutableStateFlow(
        DarkMode.valueOf(
            CalsazoApplication.getPreference("SYSTEM_DEFAULT", "dark_mode")
        ).getValue()
    )
    val appearance = _appearance.asStateFlow()

    /**
     * Holds an empty string until isPremiumUser delivers its first value, so the label can be
     * blank at first.
     */
    val premiumStateText = CalsazoApplication.isPremiumUser
        .map { if (it) "Premium" else "Free" }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = ""
        )

    private val _couponExpiryDate = MutableStateFlow("")
    val couponExpiryDate = _couponExpiryDate.asStateFlow()

    /**
     * Null means no redemption has been attempted yet. The mappings below treat it like OK, with
     * no message and nothing shown.
     */
    private val _couponStatus = MutableStateFlow<CouponStatus?>(null)
    private val couponStatus = _couponStatus.asStateFlow()

    /**
     * The when has no else branch, so the compiler requires a case for every CouponStatus
     * constant. NOT_AVAILABLE and EXPIRED share one message.
     */
    val couponStatusMessage = _couponStatus
        .map {
            when (it) {
                CouponStatus.OK, null -> ""

                CouponStatus.INELIGIBLE ->
                    "If you have previously used a Premium Subscription, you are not eligible to apply a coupon."

                CouponStatus.NOT_FOUND ->
                    "Invalid code. Please verify that the code you entered is correct."

                CouponStatus.NOT_AVAILABLE,
                CouponStatus.EXPIRED ->
                    "The coupon is not valid during this time."

                CouponStatus.ALREADY_IN_USE ->
                    "Premium coupons can only be used once per account."

                CouponStatus.USAGE_LIMIT_EXCEEDED ->
                    "This coupon has reached its maximum allowed usage."
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = ""
        )

    /**
     * True only for the failure statuses, meaning anything other than OK or null.
     */
    val isCouponStatusVisible = _couponStatus
        .map { it != CouponStatus.OK && it != null }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = false
        )

    /**
     * True for any non-empty date string. fetchExpiryDate resets the string to empty when the
     * status is not a promotion.
     */
    val isExpiryDateVisible = _couponExpiryDate
        .map { it.count() > 0 }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = false
        )

    init {
        viewModelScope.launch {
            fetchExpiryDate()
        }
    }

    /**
     * On failure nothing changes, so the previous date stays. A promotion status formats expiredAt
     * as an abbreviated English month, a dot, the unpadded day and a four-digit year, and it marks
     * the user premium. A non-promotion status only clears the date and never sets premium to
     * false.
     */
    private suspend fun fetchExpiryDate() {
        premiumRepository.syncPremiumStatus().onSuccess { status ->
            if (status.isPromotion) {
                _couponExpiryDate.value = status.expiredAt.format(
                    DateTimeFormatter.ofPattern("MMM. d, yyyy", Locale.ENGLISH)
                )

                CalsazoApplication.setPremiumUser(true)
            } else {
                _couponExpiryDate.value = ""
            }
        }
    }

    /**
     * Each click handler launches its own coroutine to emit, so callers never suspend.
     */
    fun onClickManageAccount() {
        viewModelScope.launch { _clickEvent.emit(SettingsClickEvent.ClickManageAccount) }
    }

    fun onClickNotificationSetting() {
        viewModelScope.launch { _clickEvent.emit(SettingsClickEvent.ClickNotificationSetting) }
    }

    fun onClickRingtoneSetting() {
        viewModelScope.launch { _clickEvent.emit(SettingsClickEvent.ClickRingtoneSetting) }
    }

    fun onClickShare() {
        viewModelScope.launch { _clickEvent.emit(SettingsClickEvent.ClickShare) }
    }

    fun onClickSubscription() {
        viewModelScope.launch { _clickEvent.emit(SettingsClickEvent.ClickSubscription) }
    }

    fun onClickSuggestAFeature() {
        viewModelScope.launch { _clickEvent.emit(SettingsClickEvent.ClickSuggestAFeature) }
    }

    /**
     * A blank code returns at once without touching the status, so any earlier message stays on
     * screen.
     */
    suspend fun redeemCoupon(code: String) {
        if (code.isBlank()) return

        premiumRepository.redeemPromotionCode(code)
            .onSuccess {
                val status = CouponStatus.OK
                _couponStatus.value = status
                CalsazoEvents.logApplyCoupon(status)

                // The sync is launched separately, so redeemCoupon returns without waiting for the
                // expiry date to update.
                viewModelScope.launch {
                    fetchExpiryDate()
                }
            }
            .onFailure {
                // The error message carries the coupon status name
                val errorMessage = it.message ?: ""
                // The failure message is read as a status name. A null message becomes empty, and
                // it falls through with any unrecognised text to NOT_AVAILABLE. An "OK" message
                // here maps to OK, which hides the message.
                val status = when (errorMessage) {
                    "OK" -> CouponStatus.OK
                    "INELIGIBLE" -> CouponStatus.INELIGIBLE
                    "NOT_FOUND" -> CouponStatus.NOT_FOUND
                    "NOT_AVAILABLE" -> CouponStatus.NOT_AVAILABLE
                    "EXPIRED" -> CouponStatus.EXPIRED
                    "ALREADY_IN_USE" -> CouponStatus.ALREADY_IN_USE
                    "USAGE_LIMIT_EXCEEDED" -> CouponStatus.USAGE_LIMIT_EXCEEDED
                    else -> CouponStatus.NOT_AVAILABLE
                }
                _couponStatus.value = status
                CalsazoEvents.logApplyCoupon(status)
            }
    }

    /**
     * Writes the preference first and then updates the flow. The valueOf round-trip yields the
     * same constant that was passed in.
     */
    fun updateAppearance(appearance: DarkMode) {
        viewModelScope.launch {
            CalsazoApplication.setPreference(appearance.name, "dark_mode")
            _appearance.value = DarkMode.valueOf(appearance.name).getValue()
        }
    }

    /**
     * Sets INELIGIBLE directly, with no repository call and no logged event, which makes its
     * message visible.
     */
    fun markCouponIneligible() {
        _couponStatus.value = CouponStatus.INELIGIBLE
    }

    fun onClickAppearanceSetting() {
        viewModelScope.launch { _clickEvent.emit(SettingsClickEvent.ClickAppearanceSetting) }
    }

    fun onClickCoupon() {
        viewModelScope.launch { _clickEvent.emit(SettingsClickEvent.ClickCoupon) }
    }

    fun onClickFAQ() {
        viewModelScope.launch { _clickEvent.emit(SettingsClickEvent.ClickFAQ) }
    }

    fun onClickFeedback() {
        viewModelScope.launch { _clickEvent.emit(SettingsClickEvent.ClickFeedback) }
    }

    fun onClickFollowSns() {
        viewModelScope.launch { _clickEvent.emit(SettingsClickEvent.ClickFollowSns) }
    }
}
