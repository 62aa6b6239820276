/*
 * Opens the task creation sheet for the current dream unless its count of undeleted tasks has
 * reached the limit, in which case a limit event is logged instead.
 */
package com.calsazo.calsazo.feature.dream.view

import com.calsazo.calsazo.feature.task.dialog.TaskCreateBottomSheet
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.util.LimitCheckUtil

internal suspend fun onTaskAddButtonClick(activity: DreamDetailActivity) {
    val fragmentManager = activity.supportFragmentManager

    // check if task limit is reached
    val taskCount = activity.viewModel.fetchDream().countUndeletedTasks()
    val isTaskLimitReached = LimitCheckUtil.isLimitReached(
        fragmentManager,
        taskCount,
        1,
    )
    // Returning here means neither the sheet nor its listener is created.
    if (isTaskLimitReached) {
        CalsazoEventManager.logEvent("view_task_limit", null)
        return
    }

    TaskCreateBottomSheet.show(
        activity.supportFragmentManager,
        TaskAddDialogButtonClickListener(activity)
    )
}
