/*
 * Deletes the dream shown in the detail activity when invoked as a no-argument callback. Deletion
 * events are launched in the activity's lifecycle scope, while deletion, reminder cancellation and
 * closing the screen run directly in invoke.
 */
package com.calsazo.calsazo.feature.dream.view

import androidx.lifecycle.lifecycleScope
import com.calsazo.data.feature.auth.local.ActivityDreamExtractor
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.calsazo.global.event.CalsazoEvents
import kotlinx.coroutines.launch

class DreamDeleteClickListener(
    private val activity: DreamDetailActivity,
) : () -> Unit {

    override fun invoke() {
        activity.lifecycleScope.launch {
            val dream = ActivityDreamExtractor.extractDream(activity) as Dream
            CalsazoEvents.trackDreamDeleted(dream)

            // Only habits and tasks whose isDeleted flag is false get a deletion event.
            val activeHabits = (ActivityDreamExtractor.extractDream(activity) as Dream).habits.filter { !it.isDeleted }
            for (habit in activeHabits) {
                CalsazoEvents.trackHabitDeleted(habit)
            }
            val activeTasks = (ActivityDreamExtractor.extractDream(activity) as Dream).tasks.filter { !it.isDeleted }
            for (task in activeTasks) {
                CalsazoEvents.trackTaskDeleted(task)
            }
        }
        // Reminders are cancelled using the dream extracted after deleteDream, and finish closes
        // the screen last.
        activity.viewModel.deleteDream()
        val dream = ActivityDreamExtractor.extractDream(activity) as Dream
        activity.reminderViewModel.cancelReminders(activity, dream)
        activity.finish()
    }
}
