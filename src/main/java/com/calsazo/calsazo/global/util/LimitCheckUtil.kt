/*
 * Checks item counts against caps from LimitCountConstants for premade copies, dreams, habits and
 * tasks. When a cap is hit, each check shows LimitAndUpgradePlanDialog with the matching
 * LimitPremiumType, logs a view event with no parameters and returns true. Otherwise it returns
 * false and does nothing else. The Goals checks count items themselves, while the habit and task
 * checks sum counts the caller passes in.
 */
package com.calsazo.calsazo.global.util

import androidx.fragment.app.FragmentManager
import com.calsazo.common.LimitCountConstants
import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.calsazo.global.dialog.LimitAndUpgradePlanDialog
import com.calsazo.calsazo.global.dialog.LimitPremiumType
import com.calsazo.calsazo.global.event.CalsazoEventManager

object LimitCheckUtil {

    fun checkPremadeLimit(fragmentManager: FragmentManager, currentDreams: Goals): Boolean {
        // Only items that are both discover-or-feed and not deleted count toward the premade cap.
        val totalCopiedCount = currentDreams.count { it.isDiscoverOrFeed() && !it.isDeleted() }
        // Uses >=, so reaching the cap already blocks: with a cap of N, N counted copies return
        // true.
        if (totalCopiedCount >= LimitCountConstants.MaximumTotalDiscoverCount) {
            LimitAndUpgradePlanDialog.show(fragmentManager, LimitPremiumType.COPIED_TOTAL)
            CalsazoEventManager.logEvent("view_premade_limit", null)
            return true
        }
        return false
    }

    fun checkDreamLimit(fragmentManager: FragmentManager, currentDreams: Goals): Boolean {
        // Deleted goals never count, so removing one frees a slot.
        val totalDreamCount = currentDreams.count { !it.isDeleted() }
        if (totalDreamCount >= LimitCountConstants.MaximumTotalDreamCount) {
            LimitAndUpgradePlanDialog.show(fragmentManager, LimitPremiumType.DREAM_TOTAL)
            CalsazoEventManager.logEvent("view_dream_limit", null)
            return true
        }
        return false
    }

    fun checkHabitLimit(fragmentManager: FragmentManager, totalHabitCount: Int, subHabitCount: Int): Boolean {
        // Unlike the Goals checks, this uses >, so a sum equal to the cap passes: with a cap of
        // 10, 7 + 3 returns false and 8 + 3 returns true.
        if (totalHabitCount + subHabitCount > LimitCountConstants.MaximumTotalHabitCount) {
            LimitAndUpgradePlanDialog.show(fragmentManager, LimitPremiumType.HABIT_TOTAL)
            CalsazoEventManager.logEvent("view_habit_limit", null)
            return true
        }
        return false
    }

    fun checkTaskLimit(fragmentManager: FragmentManager, totalTaskCount: Int, subTaskCount: Int): Boolean {
        // Same strict comparison as the habit check: the summed count must exceed the cap to
        // block.
        if (totalTaskCount + subTaskCount > LimitCountConstants.MaximumTotalTaskCount) {
            LimitAndUpgradePlanDialog.show(fragmentManager, LimitPremiumType.TASK_TOTAL)
            CalsazoEventManager.logEvent("view_task_limit", null)
            return true
        }
        return false
    }
}
