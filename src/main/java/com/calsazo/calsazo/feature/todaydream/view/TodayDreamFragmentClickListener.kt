/*
 * Reacts to taps, checkbox toggles and long presses on habits, tasks and dreams in the today-dream
 * list, on behalf of the fragment it wraps. Plain taps open a detail screen with the item as an
 * extra. Checks flip the accomplished state in todayDreamViewModel, then refresh the home widget.
 * Long presses record the selected id in the same view model and show a two-option dialog: manage
 * opens ManageDreamBottomSheet, and delete asks for confirmation before deleting. Every call reads
 * from the fragment, so it must still be attached when an event arrives.
 */
package com.calsazo.calsazo.feature.todaydream.view

import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.dream.view.detail.GoalDetailActivity
import com.calsazo.calsazo.feature.habit.view.HabitActivity
import com.calsazo.calsazo.TodayAppWidgetProvider
import com.calsazo.calsazo.feature.task.view.TaskActivity
import com.calsazo.calsazo.feature.unassigned.dialog.ManageDreamBottomSheet
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.dialog.OptionItem
import com.calsazo.calsazo.global.dialog.OptionItems
import com.calsazo.calsazo.global.event.CalsazoEvents
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; all data and navigation go through the wrapped fragment and its view
 * models.
 */
class TodayDreamFragmentClickListener(
    private val fragment: TodayDreamFragment
) :
    TodayDreamOuterRecyclerViewAdapter.OnItemClickListener {

    override fun onHabitClick(habit: Habit) {
        ActivityTransition.startActivityWithExtras(fragment.activity, HabitActivity::class.java, mapOf("habit_data" to habit))
    }

    override fun onTaskClick(task: Task) {
        ActivityTransition.startActivityWithExtras(fragment.activity, TaskActivity::class.java, mapOf("task_data" to task))
    }

    /**
     * The new state is the inverse of what the row showed, so a checked habit is unchecked and the
     * other way round.
     */
    override fun onHabitCheck(habit: Habit) {
        CalsazoApplication.vibrate()
        val flag = !habit.isAccomplished

        fragment.todayDreamViewModel.updateHabitChecked(habit, flag)

        val context = fragment.requireContext()
        // Sent after the view model update so the widget reloads, but it may run before a
        // background save ends.
        TodayAppWidgetProvider.sendAutoUpdateBroadcast(context)

        // Unchecking returns here, so only a completion is logged.
        if (!flag) return
        // With LocalDate.compareTo, this is positive when the selected date is in the past, zero
        // for today and negative for a future date. The size is not always a day count, because a
        // different month or year yields that field's difference.
        val dateDiff = LocalDate.now().compareTo(fragment.todayDreamViewModel.currentSelectedDate.value)
        CalsazoEvents.logDateDifference(dateDiff)
    }

    /**
     * Mirrors onHabitCheck, but goes through the task update call.
     */
    override fun onTaskCheck(task: Task) {
        CalsazoApplication.vibrate()

        val flag = !task.isAccomplished

        fragment.todayDreamViewModel.updateTaskAccomplishment(task, flag)
        val context = fragment.requireContext()
        TodayAppWidgetProvider.sendAutoUpdateBroadcast(context)

        if (!flag) return
        val dateDiff = LocalDate.now().compareTo(fragment.todayDreamViewModel.currentSelectedDate.value)
        CalsazoEvents.logDateDifference(dateDiff)
    }

    override fun onHabitLongClick(habit: Habit) {
        // Stored before the dialog opens, so it is already set whatever option is picked, or if
        // the dialog is dismissed.
        fragment.todayDreamViewModel.selectedHabitId = habit.habitId
        val fragmentManager = fragment.parentFragmentManager
        val items = OptionItems(
            mutableListOf(
                OptionItem(),
                OptionItem(text = "Delete", color = R.color.textError),
            )
        )
        // Any index other than 0 or 1 does nothing, and dismissing runs no action.
        BasicDialog.showOptionsDialog(
            fragmentManager = fragmentManager,
            items = items,
            // 0: manage, 1: delete
            onOptionButtonClicked = { which ->
                if (which == 0) {
                    CalsazoEvents.logManageDreamOpened()
                    // Opens the parent dream's sheet for this habit; selectedTaskId is set only
                    // for a task.
                    ManageDreamBottomSheet.show(
                        fragmentManager = fragmentManager,
                        dreamId = habit.parentDreamId,
                        dreamDescription = habit.parentDreamDescription,
                        selectedTaskId = null,
                    )
                } else if (which == 1) {
                    // Logged when the confirmation opens, not when the delete happens.
                    CalsazoEvents.logDeleteDialogOpened()
                    BasicDialog.showAlertDialog(
                        fragment = fragment,
                        titleResId = R.string.habit_delete_dialog_title,
                        messageResId = R.string.habit_delete_dialog_subtitle,
                        positiveButtonResId = R.string.delete_dialog_confirm,
                        negativeButtonResId = R.string.delete_dialog_cancel,
                        onPositiveClick = {
                            fragment.todayDreamViewModel.deleteHabit(habit)
                        }
                    )
                }
            },
            onDismiss = {},
        )
    }

    override fun onTaskLongClick(task: Task) {
        // Set before the dialog, as with habits; the task id is also passed to the sheet below.
        fragment.todayDreamViewModel.selectedTaskId = task.taskId
        val fragmentManager = fragment.parentFragmentManager
        val items = OptionItems(
            mutableListOf(
                OptionItem(),
                OptionItem(text = "Delete", color = R.color.textError),
            )
        )
        BasicDialog.showOptionsDialog(
            fragmentManager = fragmentManager,
            items = items,
            // 0: manage, 1: delete
            onOptionButtonClicked = { which ->
                if (which == 0) {
                    CalsazoEvents.logManageDreamOpened()
                    // Unlike the habit case, passes this task's id so the sheet can single it out
                    // within its parent dream.
                    ManageDreamBottomSheet.show(
                        fragmentManager = fragmentManager,
                        dreamId = task.parentDreamId,
                        dreamDescription = task.parentDreamDescription,
                        selectedTaskId = task.taskId,
                    )
                } else if (which == 1) {
                    CalsazoEvents.logDeleteDialogOpened()
                    // The task is removed only on the positive button; cancel just closes the
                    // alert.
                    BasicDialog.showAlertDialog(
                        fragment = fragment,
                        titleResId = R.string.task_delete_dialog_title,
                        messageResId = R.string.task_delete_dialog_subtitle,
                        positiveButtonResId = R.string.delete_dialog_confirm,
                        negativeButtonResId = R.string.delete_dialog_cancel,
                        onPositiveClick = {
                            fragment.todayDreamViewModel.deleteTask(task)
                        }
                    )
                }
            },
            onDismiss = {},
        )
    }

    override fun onDreamClick(dreamId: String) {
        // Runs in the fragment's lifecycleScope, so the lookup is cancelled if the fragment is
        // destroyed first.
        fragment.lifecycleScope.launch {
            // Navigates with the id of the dream returned by the lookup, not the raw argument, so
            // a missing dream never opens the detail screen.
            fragment.todayDreamViewModel.getDreamByDreamId(dreamId)
                .onSuccess { dream ->
                    ActivityTransition.startActivityWithExtras(fragment.activity, GoalDetailActivity::class.java, mapOf("goal_id" to dream.dreamId))
                }
                .onFailure {
                    // On failure the user sees nothing; the error is only logged under the
                    // "df_log" tag.
                    CalsazoApplication.getLogRepository().logError("Failed to onTodayDreamClickListener.", "df_log", it)
                }
        }
    }
}
