/*
 * Opens the quick-add bottom sheet on click. A task or habit saved there is forwarded to
 * dreamListViewModel.
 */
package com.calsazo.calsazo.feature.today.view

import android.view.View
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.calsazo.global.TodayCreateQuestBottomSheet
import com.calsazo.calsazo.global.event.CalsazoEventManager

private class SimpleAddClickListener(private val fragment: TodayFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        CalsazoEventManager.logEvent(null, "click_simpleAdd_routineView")
        TodayCreateQuestBottomSheet.show(
            fragment.parentFragmentManager,
            object : TodayCreateQuestBottomSheet.OnButtonClickListener {
                override fun onTaskSaved(task: Task) {
                    fragment.dreamListViewModel.saveTask(task)
                }

                override fun onHabitSaved(habit: Habit) {
                    fragment.dreamListViewModel.saveHabit(habit)
                }
            },
            selectedScheduledDate = fragment.todayViewModel.selectedDate.value,
        )
    }
}
