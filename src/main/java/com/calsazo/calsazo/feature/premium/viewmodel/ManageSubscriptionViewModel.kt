/*
 * Turns premium-screen clicks into one stream of ManageSubscriptionClickEvent values and holds the
 * selected subscription period. Each handler emits its event from a coroutine in viewModelScope,
 * and the period starts at YEARLY.
 */
package com.calsazo.calsazo.feature.premium.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.premium.PremiumFeature
import com.calsazo.calsazo.feature.premium.SubscriptionPeriod
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ManageSubscriptionViewModel : ViewModel() {
    /**
     * No replay and no buffer, so emit suspends until current subscribers take the event, and an
     * event emitted with no subscriber is lost.
     */
    private val _clickEvent = MutableSharedFlow<ManageSubscriptionClickEvent>()
    val clickEvent = _clickEvent.asSharedFlow()

    private val _subscriptionPeriod = MutableStateFlow(SubscriptionPeriod.YEARLY)
    val subscriptionPeriod = _subscriptionPeriod.asStateFlow()

    fun onManageSubscriptionClick() {
        viewModelScope.launch {
            _clickEvent.emit(ManageSubscriptionClickEvent.ManageSubscriptionClick)
        }
    }

    fun onPremiumFeatureClick(premiumFeature: PremiumFeature) {
        viewModelScope.launch {
            _clickEvent.emit(ManageSubscriptionClickEvent.PremiumFeatureClick(premiumFeature))
        }
    }

    fun onSubscriptionClick() {
        viewModelScope.launch {
            // A snapshot of the premium flag at click time; the emitted event does not follow
            // later changes.
            val value = CalsazoApplication.isPremiumUser.value

            val fetchedValue2: Boolean = value
            _clickEvent.emit(ManageSubscriptionClickEvent.SubscriptionClick(fetchedValue2))
        }
    }

    /**
     * StateFlow skips a value equal to the current one, so setting the same period again notifies
     * no collector.
     */
    fun setSubscriptionPeriod(subscriptionPeriod: SubscriptionPeriod) {
        _subscriptionPeriod.value = subscriptionPeriod
    }
}
