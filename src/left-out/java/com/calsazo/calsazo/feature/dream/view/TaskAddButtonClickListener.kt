/*
 * Guards the opening of the task creation sheet behind a task limit. The count is the undeleted
 * tasks of all loaded dreams plus the undeleted tasks of the dream being added. When the limit is
 * reached, an event is logged and no sheet opens.
 */
package com.calsazo.calsazo.feature.dream.view

import com.calsazo.data.feature.auth.local.ActivityDreamExtractor
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.calsazo.feature.task.dialog.TaskCreateBottomSheet
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.util.LimitCheckUtil

internal class TaskAddButtonClickListener(private val activity: DreamAddActivity) {
    /**
     * Declared suspend, so it must be called from a coroutine scope.
     */
    suspend operator fun invoke() {
        // 갯수 check
        val isLimitReached = LimitCheckUtil.isTaskLimitReached(
            fragmentManager = activity.supportFragmentManager,
            countUndone = activity.getDreamListViewModel().loadDreams().countUndeletedTasks(),
            countAdditional = (ActivityDreamExtractor
                .extract(activity) as Dream)
                .tasks
                .count { !it.isDeleted }
        )
        // The early return here is the only path that skips the sheet.
        if (isLimitReached) {
            CalsazoEventManager.logEvent("view_task_limit", null)
            return
        }

        // 해당하지 않으면 dialog 생성
        TaskCreateBottomSheet.show(
            activity.supportFragmentManager,
            TaskAddDialogButtonListener(activity)
        )

    }
}
