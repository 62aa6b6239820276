/*
 * Keeps the due-date row of DreamAddActivity in step with the view model's due-date flow. A null
 * date shows the no-due text, and the text and icon are tinted textSub. A set date shows the
 * formatted date with the textDefault tint.
 */
package com.calsazo.calsazo.feature.dream.view

import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.R
import kotlinx.coroutines.flow.collectLatest

class DueDateCollector(
    private val activity: DreamAddActivity
) {
    suspend fun observe() {
        // collectLatest suspends for as long as the calling coroutine runs, so the view updates on
        // every emission until that scope is cancelled.
        activity.viewModel.dueDateFlow().collectLatest { dueDate ->

            if (dueDate == null) {
                activity.binding.dreamAddDueTextView.text = activity.getString(R.string.no_due)
                activity.binding.dreamAddDueTextView.setTextColor(activity.getColor(R.color.textSub))
                activity.binding.dreamAddDueImageView.setColorFilter(activity.getColor(R.color.textSub))
            } else {
                activity.binding.dreamAddDueTextView.text = DateUtil.formatDate(dueDate)
                activity.binding.dreamAddDueTextView.setTextColor(activity.getColor(R.color.textDefault))
                activity.binding.dreamAddDueImageView.setColorFilter(activity.getColor(R.color.textDefault))
            }
        }
    }
}
