/*
 * Deletes one dream when invoked: logs deletion events for the dream and for its habits and tasks
 * that are not already flagged deleted, then asks the fragment's view models to delete the dream
 * and cancel its reminders.
 */
package com.calsazo.calsazo.feature.dream.view

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.calsazo.global.event.CalsazoEvents
import kotlinx.coroutines.launch

class DeleteDreamAction(
    private val fragment: DreamListFragment,
    private val dream: Dream,
    private val builder: AlertDialog.Builder
) : Function0<Unit> {

    override fun invoke() {
        fragment.lifecycleScope.launch {
            CalsazoEvents.logDreamDeleted(dream)
            // Habits and tasks already flagged deleted are skipped, so only live ones get a
            // deletion event.
            dream.habits.filter { !it.isDeleted }.forEach { habit ->
                CalsazoEvents.logHabitDeleted(habit)
            }
            dream.tasks.filter { !it.isDeleted }.forEach { task ->
                CalsazoEvents.logTaskDeleted(task)
            }
        }

        fragment.dreamListViewModel.deleteDream(dream)
        fragment.reminderViewModel.cancelReminders(builder.context, dream)
    }

}
