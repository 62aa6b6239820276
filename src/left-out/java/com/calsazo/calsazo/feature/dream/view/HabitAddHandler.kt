/*
 * Decides whether the user may add another habit before opening the habit creation sheet. If the
 * limit is reached, it logs a limit event and returns without showing the sheet.
 */
package com.calsazo.calsazo.feature.dream.view

import com.calsazo.data.feature.auth.local.ActivityDreamExtractor
import com.calsazo.calsazo.feature.habit.dialog.HabitCreateBottomSheet
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.util.LimitCheckUtil

class HabitAddHandler(
    private val activity: DreamAddActivity
) {
    suspend fun handleHabitAdd() {
        val fragmentManager = activity.supportFragmentManager
        val dreams = activity.dreamListViewModel.loadDreams()

        // The count covers undeleted habits in all saved dreams, plus the habits not marked
        // deleted in the dream still being edited, so unsaved habits count too.
        if (LimitCheckUtil.isLimitReached(
                fragmentManager,
                dreams.countUndeletedHabits(),
                ActivityDreamExtractor.extractDream(activity).habits.count { !it.isDeleted },
            )
        ) {
            CalsazoEvents.logLimitReached()
            return
        }

        HabitCreateBottomSheet.show(
            activity.supportFragmentManager,
            activity.onHabitAddDialogButtonClickListener()
        )
    }
}
