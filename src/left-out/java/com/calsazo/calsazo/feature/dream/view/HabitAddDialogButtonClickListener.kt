/*
 * Handles a habit confirmed in the creation sheet. It finds the highest priority among the habits
 * already listed and gives the new habit that value plus one, along with the current dream's id.
 * It then shows the habit, stores it and schedules its reminder when a time is set. Analytics
 * events and the app-wide goals-changed hook follow the save.
 */
package com.calsazo.calsazo.feature.dream.view

import com.calsazo.data.feature.auth.local.ActivityDreamExtractor
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.habit.dialog.HabitCreateBottomSheet
import com.calsazo.calsazo.global.event.CalsazoEvents

class HabitAddDialogButtonClickListener(private val activity: DreamDetailActivity) : HabitCreateBottomSheet.OnButtonClickListener {
    override fun onHabitCreated(habit: Habit) {
        // set priority number
        val priority = activity.habitRecyclerViewAdapter.habits.maxWithOrNull(HabitPriorityComparator())?.priority ?: 0
        // set parent dream id
        val parentDream = ActivityDreamExtractor.extractDream(activity) as Dream
        // No habits gives 0 + 1 = 1, while priorities 1, 2 and 5 give 6.
        val newHabit = habit.withParentDreamId(parentDream.dreamId).withPriority(priority + 1)

        // apply changes
        activity.habitRecyclerViewAdapter.addHabit(newHabit)
        activity.binding.dreamDetailHabitRecyclerview.requestLayout()

        activity.viewModel.insertHabit(newHabit)
        if (newHabit.reminderTime != null) {
            activity.reminderViewModel.registerHabitReminder(newHabit, activity, newHabit.reminderTime)
        }

        CalsazoEvents.logHabitCreated(newHabit)
        if (newHabit.reminderTime != null) {
            CalsazoEvents.logHabitReminderSet()
        }

        CalsazoApplication.onGoalsChanged()
    }
}
