package com.calsazo.calsazo.feature.dream.view

import android.view.View
import com.calsazo.data.feature.auth.local.ActivityDreamExtractor
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.task.view.TempTaskActivity
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.BasicDialog

internal class TaskItemListener(private val activity: DreamAddActivity) :
    DreamDetailTaskListAdapter.OnItemListener {
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        val tasks =
            (ActivityDreamExtractor
                .extract(activity) as Dream)
                .tasks
                .toMutableList()
        // Removing first shifts later indices, so toPosition applies to the shortened list. For
        // example, [A,B,C] moved from 0 to 2 gives [B,C,A].
        tasks.add(toPosition, tasks.removeAt(fromPosition))
        // The dream is extracted again and its tasks are replaced with the reordered list.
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
                // This runs only on confirm. The adapter drops the row before the activity is told
                // about the same position.
                DreamAddActivity.getTaskRecyclerViewAdapter(activity).removeTask(position)
                activity.onTaskRemoved(position)
            }
        )
    }

    override fun onItemClick(view: View, item: Task, position: Int) {
        // The task and its position go to the task screen, and its result returns through the
        // activity's launcher.
        val extras = mapOf("task_data" to item, "task_position" to position)
        ActivityTransition.startActivityForResult(
            activity,
            TempTaskActivity::class.java,
            extras,
            DreamAddActivity.getStartTaskActivityForResult(activity)
        )
    }
}
