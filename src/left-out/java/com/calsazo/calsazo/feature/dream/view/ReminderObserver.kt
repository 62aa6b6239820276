/*
 * Mirrors the view model's reminder-time flow onto the dream detail reminder row. A missing
 * reminder shows the no-reminder text in the sub text color, while a set one shows its formatted
 * date and time in the default color.
 */
package com.calsazo.calsazo.feature.dream.view

import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.R
import kotlinx.coroutines.flow.collectLatest

internal class ReminderObserver(
    private val activity: DreamDetailActivity
) {

    /**
     * Runs until the flow completes or the calling coroutine is cancelled, and collectLatest drops
     * an unfinished update when a newer value arrives.
     */
    suspend fun observe() {
        activity.viewModel.reminderAtFlow.collectLatest { reminderAt ->
            if (reminderAt == null) {
                // The icon tint is changed together with the text so both parts of the row always
                // share one color.
                activity.binding.dreamDetailReminderTextView.text =
                    activity.getString(R.string.no_reminder)
                activity.binding.dreamDetailReminderTextView.setTextColor(
                    activity.getColor(
                        R.color.textSub
                    )
                )
                activity.binding.dreamDetailReminderImageView.setColorFilter(
                    activity.getColor(
                        R.color.textSub
                    )
                )
            } else {
                // The pattern gives a month abbreviation, a two-digit day and a four-digit year,
                // then a 12-hour time with an AM/PM marker.
                activity.binding.dreamDetailReminderTextView.text =
                    DateUtil.formatDateTime(reminderAt, "MMM dd, yyyy, hh:mm a")
                activity.binding.dreamDetailReminderTextView.setTextColor(
                    activity.getColor(
                        R.color.textDefault
                    )
                )
                activity.binding.dreamDetailReminderImageView.setColorFilter(
                    activity.getColor(
                        R.color.textDefault
                    )
                )
            }
        }
    }
}
