/*
 * Handles a task saved from the creation sheet. It finds the highest priority among the listed
 * tasks and gives the new task that value plus one, along with the current dream's id. It then
 * adds the task to the list, stores it and schedules its reminder when reminderAt is set.
 */
package com.calsazo.calsazo.feature.dream.view

import com.calsazo.data.feature.auth.local.ActivityDreamExtractor
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.task.dialog.TaskCreateBottomSheet
import com.calsazo.calsazo.global.event.CalsazoEvents

class TaskAddDialogButtonClickListener(
    private val activity: DreamDetailActivity
) : TaskCreateBottomSheet.OnButtonClickListener {
    override fun onSave(task: Task) {
        // set priority number
        val priority = activity.taskRecyclerViewAdapter.tasks.maxWithOrNull(TaskPriorityComparator())?.priority ?: 0
        // set parent dream id
        val parentDream = ActivityDreamExtractor.extractDream(activity) as Dream
        val newTask = task.withParentDreamId(parentDream.dreamId).withPriority(priority + 1)

        // apply changes
        activity.taskRecyclerViewAdapter.addTask(newTask)
        activity.binding.dreamDetailTaskRecyclerview.requestLayout()

        activity.viewModel.insertTask(newTask)
        if (newTask.reminderAt != null) {
            activity.reminderViewModel.registerTaskReminder(newTask, activity, newTask.reminderAt!!)
        }

        CalsazoEvents.logTaskCreated(newTask)
        // This extra event depends on dueDate, not on reminderAt, so a task with only a reminder
        // logs just the creation event.
        if (newTask.dueDate != null) {
            CalsazoEvents.logTaskDueDateSet()
        }

        CalsazoApplication.onGoalsChanged()
    }
}
