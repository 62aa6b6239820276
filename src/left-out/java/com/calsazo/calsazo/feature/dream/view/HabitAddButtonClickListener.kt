/*
 * Opens the habit creation sheet from the dream detail screen, unless the limit check on the
 * dream's undeleted habit count reports the limit reached, in which case it only tracks a
 * habit-limit event.
 */
package com.calsazo.calsazo.feature.dream.view

import com.calsazo.calsazo.feature.habit.dialog.HabitCreateBottomSheet
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.util.LimitCheckUtil

class HabitAddButtonClickListener(
    private val activity: DreamDetailActivity
) {
    suspend fun onClick() {
        if (
            LimitCheckUtil.isLimitReached(
                activity.supportFragmentManager,
                activity.viewModel.fetchDream().countUndeletedHabits(),
                1
            )
        ) {
            CalsazoEvents.trackHabitLimit()
            return
        }

        // The listener is given the activity it will act on when the sheet's buttons are pressed.
        val listener = HabitAddDialogButtonClickListener(activity)
        HabitCreateBottomSheet.show(
            activity.supportFragmentManager,
            listener
        )
    }
}
