/*
 * Routes taps on today's habit and task rows to screens, dialogs and view-model updates, keeping
 * only the fragment as state. A tap opens the item's screen with the item as an extra. A long
 * press selects the item in todayViewModel, then offers dream management or a confirmed delete. A
 * check tap logs, toggles the item through the view model, refreshes the widget and logs a date
 * difference only when the item becomes done.
 */
package com.calsazo.calsazo.feature.today.view

import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.habit.view.HabitActivity
import com.calsazo.calsazo.TodayAppWidgetProvider
import com.calsazo.calsazo.feature.task.view.TaskActivity
import com.calsazo.calsazo.feature.unassigned.dialog.ManageDreamBottomSheet
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.dialog.OptionItem
import com.calsazo.calsazo.global.dialog.OptionItems
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.event.CalsazoEvents
import java.time.LocalDate

/**
 * Every handler reads the fragment's view model, fragment manager or context at click time, so it
 * must only fire while the fragment is attached; requireContext throws otherwise.
 */
class OnTodayDreamClickListener(
    private val fragment: TodayFragment
) : TodayHabitAndTaskRecyclerViewAdapter.OnItemClickListener {
    override fun onHabitClick(habit: Habit) {
        ActivityTransition.startActivityWithExtras(fragment, HabitActivity::class.java, mapOf("habit_data" to habit))
    }

    override fun onHabitLongClick(habit: Habit) {
        // The selection is stored before the dialog opens, yet the delete path still hands the
        // habit object to deleteHabit directly.
        fragment.todayViewModel.selectHabit(habit.habitId)
        val fragmentManager = fragment.parentFragmentManager
        // List order fixes the positions matched below: the default-built item is position 0 and
        // the red "Delete" item is position 1, so reordering swaps the actions.
        val options = OptionItems(listOf(OptionItem(), OptionItem("Delete", R.color.textError, true)))

        // Position 0 opens dream management, position 1 asks to delete the habit
        BasicDialog.showOptionsDialog(
            fragmentManager,
            options,
            { position ->
                when (position) {
                    // Any other position does nothing, and the trailing empty lambda adds no
                    // action.
                    0 -> {
                        CalsazoEvents.logManageDreamOpened()
                        // The habit path passes the habit id and null for the task id; the task
                        // path does the reverse.
                        ManageDreamBottomSheet.showManageDreamBottomSheet(fragment.parentFragmentManager, habit.parentDreamId, habit.parentDreamDescription, habit.habitId, null)
                    }
                    1 -> {
                        CalsazoEvents.logDeleteDialogOpened()
                        // Only the positive button deletes; cancelling leaves the habit untouched.
                        BasicDialog.showAlertDialog(
                            fragment,
                            R.string.habit_delete_dialog_title,
                            R.string.habit_delete_dialog_subtitle,
                            R.string.delete_dialog_confirm,
                            negativeButtonResId = R.string.delete_dialog_cancel,
                            onPositiveClick = { fragment.todayViewModel.deleteHabit(habit) }
                        )
                    }
                }
            },
            {}
        )
    }

    override fun onHabitCheckClick(habit: Habit) {
        CalsazoEventManager.logEvent(null, "click_checkBtn_routineView")
        CalsazoApplication.recordRoutineCheck()
        // Toggles either way, and recordRoutineCheck above runs for unchecking as well as
        // checking.
        val isChecked = !habit.isChecked
        fragment.todayViewModel.setHabitChecked(habit, isChecked)
        TodayAppWidgetProvider.sendAutoUpdateBroadcast(fragment.requireContext())
        if (isChecked) {
            // LocalDate.compareTo gives the year difference, else the month difference, else the
            // day difference, so three days back in one month logs 3, the last day of the previous
            // month logs 1, and today logs 0.
            CalsazoEvents.logDateDifference(LocalDate.now().compareTo(fragment.todayViewModel.selectedDate.value))
        }
    }

    override fun onTaskClick(task: Task) {
        ActivityTransition.startActivityWithExtras(fragment, TaskActivity::class.java, mapOf("task_data" to task))
    }

    override fun onTaskLongClick(task: Task) {
        // Same long-press flow as for habits, keyed on the task id.
        fragment.todayViewModel.selectTask(task.taskId)
        val fragmentManager = fragment.parentFragmentManager
        val options = OptionItems(listOf(OptionItem(), OptionItem("Delete", R.color.textError, true)))

        // Position 0 opens dream management, position 1 asks to delete the task
        BasicDialog.showOptionsDialog(
            fragmentManager,
            options,
            { position ->
                when (position) {
                    0 -> {
                        CalsazoEvents.logManageDreamOpened()
                        ManageDreamBottomSheet.showManageDreamBottomSheet(fragment.parentFragmentManager, task.parentDreamId, task.parentDreamDescription, null, task.taskId)
                    }
                    1 -> {
                        CalsazoEvents.logDeleteDialogOpened()
                        BasicDialog.showAlertDialog(
                            fragment,
                            R.string.task_delete_dialog_title,
                            R.string.task_delete_dialog_subtitle,
                            R.string.delete_dialog_confirm,
                            negativeButtonResId = R.string.delete_dialog_cancel,
                            onPositiveClick = { fragment.todayViewModel.deleteTask(task) }
                        )
                    }
                }
            },
            {}
        )
    }

    override fun onTaskCheckClick(task: Task) {
        CalsazoEventManager.logEvent(null, "click_checkBtn_routineView")
        CalsazoApplication.recordRoutineCheck()
        // Toggles accomplishment; the date difference below is logged only when it becomes true.
        val isAccomplished = !task.isAccomplished
        fragment.todayViewModel.setTaskAccomplished(task, isAccomplished)
        TodayAppWidgetProvider.sendAutoUpdateBroadcast(fragment.requireContext())
        if (isAccomplished) {
            CalsazoEvents.logDateDifference(LocalDate.now().compareTo(fragment.todayViewModel.selectedDate.value))
        }
    }
}
