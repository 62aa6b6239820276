/*
 * Keeps the reminder row of DreamAddActivity in step with the view model's reminder flow. A null
 * reminder shows the no-reminder text in textSub, and a set one shows its date and time in
 * textDefault. Collection suspends until the caller's scope is cancelled.
 */
package com.calsazo.calsazo.feature.dream.view

import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.R
import kotlinx.coroutines.flow.collectLatest

class ReminderDateCollector(
    private val activity: DreamAddActivity
) {
    suspend fun observe() {
        activity.viewModel.reminderDateFlow().collectLatest { reminderDate ->
            if (reminderDate == null) {
                activity.binding.dreamAddReminderTextView.text =
                    activity.getString(R.string.no_reminder)
                activity.binding.dreamAddReminderTextView.setTextColor(activity.getColor(R.color.textSub))
                activity.binding.dreamAddReminderImageView.setColorFilter(activity.getColor(R.color.textSub))
            } else {
                activity.binding.dreamAddReminderTextView.text =
                    DateUtil.formatDateTime(reminderDate, "MMM dd, yyyy, hh:mm a")
                activity.binding.dreamAddReminderTextView.setTextColor(activity.getColor(R.color.textDefault))
                activity.binding.dreamAddReminderImageView.setColorFilter(activity.getColor(R.color.textDefault))
            }
        }
    }
}
