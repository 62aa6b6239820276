/*
 * Reacts to row events from the dream task list on two screens. On the add screen, reorder and
 * delete act on the in-memory dream taken from the activity, and a click opens a temporary task
 * editor. On the detail screen, reorder and delete go through the view model, a delete also logs
 * an event and cancels the task's reminder, and a click opens the task screen with only the task.
 */
package com.calsazo.calsazo.feature.dream.view

import android.view.View
import com.calsazo.data.feature.auth.local.ActivityDreamExtractor
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.task.view.TempTaskActivity
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.BasicDialog
import com.calsazo.calsazo.feature.task.view.TaskActivity
import com.calsazo.calsazo.global.event.CalsazoEvents

internal class TaskItemListener(private val activity: DreamAddActivity) :
    DreamDetailTaskListAdapter.OnItemListener {
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        val tasks =
            (ActivityDreamExtractor
                .extract(activity) as Dream)
                .tasks
                .toMutableList()
        // removeAt shrinks the list before add runs, so toPosition indexes the shortened list. For
        // example, moving index 0 to 2 in [A,B,C] first gives [B,C], then [B,C,A]. Either index
        // out of range throws.
        tasks.add(toPosition, tasks.removeAt(fromPosition))
        // toMutableList made a copy, so the reordered list is set on a freshly extracted dream and
        // the old task list is not changed.
        activity.getDreamAddViewModel()
            .setDream((ActivityDreamExtractor.extract(activity) as Dream).withTasks(tasks))
    }

    override fun onDeleteClick(view: View, item: Task, position: Int) {
        BasicDialog.showAlertDialogFromActivity(
            activity,
            R.string.task_delete_dialog_title,
            R.string.task_delete_dialog_subtitle,
            R.string.delete_dialog_confirm,
            null,
            R.string.delete_dialog_cancel,
            {
                // Runs only on confirm. The adapter row goes first, then the activity is told
                // which position was removed.
                DreamAddActivity.getTaskRecyclerViewAdapter(activity).removeTask(position)
                activity.onTaskRemoved(position)
            }
        )
    }

    override fun onItemClick(view: View, item: Task, position: Int) {
        // The position is passed along with the task.
        val extras = mapOf("task_data" to item, "task_position" to position)
        ActivityTransition.startActivityForResult(
            activity,
            TempTaskActivity::class.java,
            extras,
            DreamAddActivity.getStartTaskActivityForResult(activity)
        )
    }
}

/**
 * The task list callbacks of the dream detail screen (the class above serves the dream add screen).
 */
internal class DreamDetailTaskItemListener(private val activity: DreamDetailActivity) :
    DreamDetailTaskListAdapter.OnItemListener {
    override fun onDeleteClick(view: View?, item: Task, position: Int) {

        // Show an alert dialog before deleting a task
        BasicDialog.showAlertDialogFromActivity(
            activity,
            R.string.task_delete_dialog_title,
            R.string.task_delete_dialog_subtitle,
            R.string.delete_dialog_confirm,
            null,
            R.string.delete_dialog_cancel,
            {
                CalsazoEvents.logTaskDeleted(item)

                // The row leaves the adapter before the view model delete runs, and a layout pass
                // is then requested for the recycler view.
                activity.taskRecyclerViewAdapter.removeTask(position)
                activity.viewModel.deleteTask(item)
                activity.binding.dreamDetailTaskRecyclerview.requestLayout()

                // delete scheduled reminder
                activity.reminderViewModel.cancelTaskReminder(item, activity)
            },
        )
    }

    override fun onItemClick(view: View?, item: Task, position: Int) {
        val bundle = mapOf("task_data" to item)
        ActivityTransition.launchActivity(
            activity,
            TaskActivity::class.java,
            bundle,
            activity.startTaskActivityForResult
        )
    }

    /**
     * Unlike the add screen, which reorders a list copy, this screen leaves the move to the view
     * model.
     */
    override fun onItemMove(from_position: Int, to_position: Int) {
        activity.viewModel.moveTask(from_position, to_position)
    }
}
