/*
 * Keeps the due-date row of the dream detail screen in step with the view model's due-date flow,
 * switching the text and icon tint between an unset and a set state.
 */
package com.calsazo.calsazo.feature.dream.view

import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.R
import kotlinx.coroutines.flow.collectLatest

internal class DueDateObserver(
    private val activity: DreamDetailActivity
) {

    /**
     * Runs until the flow completes or the calling coroutine is cancelled, so it must be launched
     * from one; collectLatest drops an unfinished update once a newer value arrives.
     */
    suspend fun observe() {
        activity.viewModel.dueDateFlow.collectLatest { dueAt ->
            if (dueAt == null) {
                activity.binding.dreamDetailDueTextView.text = activity.getString(R.string.no_due)
                activity.binding.dreamDetailDueTextView.setTextColor(activity.getColor(R.color.textSub))
                activity.binding.dreamDetailDueImageView.setColorFilter(activity.getColor(R.color.textSub))
            } else {
                activity.binding.dreamDetailDueTextView.text = DateUtil.formatDate(dueAt)
                activity.binding.dreamDetailDueTextView.setTextColor(activity.getColor(R.color.textDefault))
                activity.binding.dreamDetailDueImageView.setColorFilter(activity.getColor(R.color.textDefault))
            }
        }
    }
}
