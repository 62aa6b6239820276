/*
 * Click events sent from ManageSubscriptionViewModel to the premium screen; SubscriptionClick
 * carries the premium flag, which can be read only through isEnabled.
 */
package com.calsazo.calsazo.feature.premium.viewmodel

import com.calsazo.calsazo.feature.premium.PremiumFeature

sealed class ManageSubscriptionClickEvent {
    data object ManageSubscriptionClick : ManageSubscriptionClickEvent()
    data class PremiumFeatureClick(val premiumFeature: PremiumFeature) : ManageSubscriptionClickEvent()
    data class SubscriptionClick(private val isPremiumUser: Boolean) : ManageSubscriptionClickEvent() {
        fun isEnabled(): Boolean {
            return isPremiumUser
        }
    }
}
