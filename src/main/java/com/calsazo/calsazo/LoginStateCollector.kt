/*
 * Reacts to each login state emission in a fixed order: it records user properties, then shows
 * attendance or the daily quote. It enables default reminders once for a new user, then recomputes
 * premium status. Reminder setup comes before the premium step, so it still runs when billing
 * products are missing and the method returns early.
 */
package com.calsazo.calsazo

import com.calsazo.calsazo.feature.attendance.AttendanceUtil
import com.calsazo.domain.feature.premium.PremiumStatus
import com.calsazo.calsazo.feature.quote.dialog.QuoteDialog
import com.calsazo.calsazo.feature.reminder.viewmodel.ReminderViewModel
import com.calsazo.calsazo.global.event.CalsazoUserProperties
import kotlinx.coroutines.flow.FlowCollector

class LoginStateCollector(private val activity: MainActivity) : FlowCollector<Boolean> {
    override suspend fun emit(isLoggedIn: Boolean) {
        handleLoginState(isLoggedIn)
    }

    private suspend fun handleLoginState(isLoggedIn: Boolean) {
        activity.setUserProperties(isLoggedIn)

        if (isLoggedIn) {
            AttendanceUtil.attendToday(activity.attendanceViewModel, activity.supportFragmentManager)
        } else QuoteDialog.showDailyOnce(activity.supportFragmentManager)

        // An unset flag counts as new, and it is cleared before setup so later emissions skip it.
        val isNewUser = CalsazoApplication.getPreference(true, "is_new_user")
        if (isNewUser) {
            CalsazoApplication.setPreference(false, "is_new_user")
            // New users start with both daily reminders switched on at their default times
            val reminderViewModel = activity.reminderViewModel
            CalsazoUserProperties.setReminderEnabled(true)
            CalsazoApplication.setPreference(true, "morning_reminder_enabled")
            CalsazoApplication.setPreference(true, "evening_reminder_enabled")
            CalsazoApplication.setPreference(ReminderViewModel.getDefaultMorningReminderTime(), "morning_reminder_time")
            CalsazoApplication.setPreference(ReminderViewModel.getDefaultEveningReminderTime(), "evening_reminder_time")
            reminderViewModel.setMorningReminder(activity, true)
            reminderViewModel.setEveningReminder(activity, true)
        }

        // With no billing products loaded, premium status is left unchanged; the products
        // themselves are used only for this check.
        val billingProducts = activity.billingViewModel.productsFlow().value ?: return
        val isPremium = if (isLoggedIn) {
            // A failed fetch or any status other than PREMIUM counts as not premium, and a
            // logged-out user is never premium.
            activity.premiumRepository.fetchPremiumStatus().getOrNull() == PremiumStatus.PREMIUM
        } else false
        CalsazoApplication.setPremiumUser(isPremium)
    }
}
