/*
 * Turns clicks and check toggles from the today-dream list into navigation and view-model updates
 * on the owning fragment. Habit and task taps open their activities with the item under a fixed
 * extra key, while a dream tap first looks the dream up by id. A check change records an
 * interaction, updates the view model and refreshes every today widget. Only when an item is
 * checked on does it then log how today compares with the selected date.
 */
package com.calsazo.calsazo.feature.today_dream.view

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.global.util.logError
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.dream.view.DreamDetailActivity
import com.calsazo.calsazo.feature.habit.view.HabitActivity
import com.calsazo.calsazo.feature.homewidget.today.TodayAppWidgetProvider
import com.calsazo.calsazo.feature.task.view.TaskActivity
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.event.CalsazoEvents
import java.time.LocalDate
import kotlinx.coroutines.launch

class TodayDreamClickListener(val fragment: TodayDreamFragment) :
    TodayDreamOuterRecyclerViewAdapter.OnItemClickListener {

    override fun onHabitClicked(habit: Habit) {
        ActivityTransition.moveTo(
            fragment, HabitActivity::class.java, mapOf(Pair("habit_data", habit))
        )
    }

    override fun onTaskClicked(task: Task) {
        ActivityTransition.moveTo(
            fragment, TaskActivity::class.java, mapOf(Pair("task_data", task))
        )
    }

    override fun onItemClick(dreamIV: View?, dreamId: String) {
        fragment.lifecycleScope.launch {
            // The lookup runs in the fragment's lifecycle scope, so it is cancelled when that
            // lifecycle is destroyed. A failure is only logged, and no screen opens.
            val result = fragment.todayDreamViewModel.getDreamByDreamId(dreamId)
            result.onSuccess { dream ->
                ActivityTransition.moveTo(fragment, DreamDetailActivity::class.java, mapOf(Pair("dream_data", dream)))
            }.onFailure {
                CalsazoApplication.logError("Failed to onTodayDreamClickListener.", "df_log", it)
            }
        }
    }

    override fun onHabitCheckChanged(habitCV: View?, habit: Habit?, isHabitChecked: Boolean) {
        CalsazoApplication.trackInteraction()
        fragment.todayDreamViewModel.updateHabitChecked(habit, isHabitChecked)
        TodayAppWidgetProvider.updateAll(fragment.requireContext())

        // Unchecking stops here, so only check-ons are tracked.
        if (!isHabitChecked) return

        val today = LocalDate.now()
        val selected = fragment.todayDreamViewModel.currentSelectedDate.value
        // LocalDate.compareTo is negative when today is before the selected date, zero when they
        // are equal and positive when it is after. For example, with tomorrow selected,
        // today.compareTo gives -1.
        val dateComparison = today.compareTo(selected)

        CalsazoEvents.trackDateCompare(dateComparison)
    }

    override fun onTaskCheckChanged(taskCV: View?, task: Task?, isTaskChecked: Boolean) {
        CalsazoApplication.trackInteraction()
        fragment.todayDreamViewModel.updateTaskAccomplishment(task, isTaskChecked)
        TodayAppWidgetProvider.updateAll(fragment.requireContext())

        if (!isTaskChecked) return

        val today = LocalDate.now()
        val selected = fragment.todayDreamViewModel.currentSelectedDate.value
        // Same comparison as for habits: with yesterday selected, the value is positive.
        val dateComparison = today.compareTo(selected)

        CalsazoEvents.trackDateCompare(dateComparison)
    }
}
