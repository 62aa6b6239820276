/*
 * Handles the confirm button of the dream-achieve bottom sheet by updating the detail activity's
 * view model, habit and task adapters and reminder view model, then showing DreamAchieveDialog and
 * logging an analytics event. The dream is not held in a field; it is extracted from the activity
 * again at each step that needs it, so each step reads whatever the activity exposes at that
 * moment.
 */
package com.calsazo.calsazo.feature.dream.view

import android.os.Bundle
import com.calsazo.data.feature.auth.local.ActivityDreamExtractor
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.dream.dialog.CheckDreamAchieveBottomSheet
import com.calsazo.calsazo.feature.dream.dialog.DreamAchieveDialog
import com.calsazo.calsazo.global.event.CalsazoEventManager

class DreamAccomplishButtonClickListener(
    private val activity: DreamDetailActivity
) : CheckDreamAchieveBottomSheet.OnButtonClickListener {

    override fun onConfirm() {
        CalsazoApplication.clearCache()
        // accomplished 체크 표시 + 모든 reminder 해제
        activity.viewModel.toggleAccomplished()
        activity.refresh()

        // The dream, habit and task reminders are cleared on the view model before the adapter
        // refresh and cancelReminders below read the dream.
        activity.viewModel.setReminder(null)
        activity.viewModel.clearHabitReminder()
        activity.viewModel.clearTaskReminder()

        activity.habitRecyclerViewAdapter.replaceHabits((ActivityDreamExtractor.extractDream(activity) as Dream).habits)
        activity.taskRecyclerViewAdapter.replaceTasks((ActivityDreamExtractor.extractDream(activity) as Dream).tasks)
        activity.reminderViewModel.cancelReminders(
            activity,
            ActivityDreamExtractor.extractDream(activity) as Dream
        )

        activity.supportFragmentManager.run {
            // The tag lookup stops a repeated confirm from stacking a second DreamAchieveDialog.
            if (findFragmentByTag("DreamAchieveDialog") == null) {
                val dialog = DreamAchieveDialog()
                // commitAllowingStateLoss avoids the exception a plain commit throws after the
                // activity has saved its state, but the dialog may then be lost on restore.
                beginTransaction()
                    .add(dialog, "DreamAchieveDialog")
                    .commitAllowingStateLoss()
            }
        }

        val dream = ActivityDreamExtractor.extractDream(activity) as Dream
        val params = Bundle().apply {
            putString("dream_name", dream.description)
            putString("dream_category", dream.category)
        }
        CalsazoEventManager.logEvent("complete_achieve_dream", params)
    }
}
