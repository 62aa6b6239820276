package com.calsazo.calsazo.feature.dream.view

import android.view.View
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.task.view.TaskActivity
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.BasicDialog
import com.calsazo.calsazo.global.event.CalsazoEvents

internal class TaskItemListener(private val activity: DreamDetailActivity) :
    DreamDetailTaskListAdapter.OnItemListener {
    /**
     * All removal steps run inside the confirm callback, so nothing is removed until the user
     * confirms.
     */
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

                // Uses the position captured when delete was tapped, and the row is removed before
                // the view model delete.
                activity.taskRecyclerViewAdapter.removeTask(position)
                activity.viewModel.deleteTask(item)
                activity.binding.dreamDetailTaskRecyclerview.requestLayout()

                // delete scheduled reminder
                activity.reminderViewModel.cancelTaskReminder(item, activity)
            },
        )
    }

    override fun onItemClick(view: View?, item: Task, position: Int) {
        // TaskActivity gets the task under the key task_data and reports back through
        // startTaskActivityForResult.
        val bundle = mapOf("task_data" to item)
        ActivityTransition.launchActivity(
            activity,
            TaskActivity::class.java,
            bundle,
            activity.startTaskActivityForResult
        )
    }

    override fun onItemMove(from_position: Int, to_position: Int) {
        // Only the view model reorders here; this listener leaves the adapter untouched.
        activity.viewModel.moveTask(from_position, to_position)
    }
}
