/*
 * Handles the habit bottom sheet's create callback for the dream add screen. The new habit gets
 * the current dream's id as its parent, is added to the activity, and an application refresh
 * follows.
 */
package com.calsazo.calsazo.feature.dream.view

import com.calsazo.data.feature.auth.local.ActivityDreamExtractor
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.habit.dialog.HabitCreateBottomSheet

internal class HabitAddDialogButtonListener(private val activity: DreamAddActivity) :
    HabitCreateBottomSheet.OnButtonClickListener {
    override fun onHabitCreated(habit: Habit) {
        val extractedDream = ActivityDreamExtractor.extract(activity) as Dream
        DreamAddActivity.addHabit(activity, habit.withParentDreamId(extractedDream.dreamId))
        CalsazoApplication.refreshAfterChange()
    }
}
