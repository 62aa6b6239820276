/*
 * Handles save from the task creation sheet on the dream add screen. It sets the task's parent to
 * the current dream's id, adds the task to the activity, then triggers an application refresh.
 */
package com.calsazo.calsazo.feature.dream.view

import com.calsazo.data.feature.auth.local.ActivityDreamExtractor
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.task.dialog.TaskCreateBottomSheet

internal class TaskAddDialogButtonListener(private val activity: DreamAddActivity) :
    TaskCreateBottomSheet.OnButtonClickListener {
    override fun onSave(task: Task) {
        val extractedDream = ActivityDreamExtractor.extract(activity) as Dream
        DreamAddActivity.addTask(activity, task.withParentDreamId(extractedDream.dreamId))
        CalsazoApplication.refreshAfterChange()
    }
}
