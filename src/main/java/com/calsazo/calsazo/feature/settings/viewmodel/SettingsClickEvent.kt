/*
 * A closed set of settings click actions, each a singleton data object, so an exhaustive `when`
 * over SettingsClickEvent must cover all eleven or have an else branch.
 */
package com.calsazo.calsazo.feature.settings.viewmodel

sealed class SettingsClickEvent {
    data object ClickSubscription: SettingsClickEvent()
    data object ClickCoupon: SettingsClickEvent()
    data object ClickFollowSns: SettingsClickEvent()
    data object ClickShare: SettingsClickEvent()
    data object ClickFAQ: SettingsClickEvent()
    data object ClickFeedback: SettingsClickEvent()
    data object ClickSuggestAFeature: SettingsClickEvent()
    data object ClickManageAccount: SettingsClickEvent()
    data object ClickNotificationSetting: SettingsClickEvent()
    data object ClickRingtoneSetting: SettingsClickEvent()
    data object ClickAppearanceSetting: SettingsClickEvent()
}
