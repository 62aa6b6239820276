/*
 * Connects the habit list adapter's callbacks to the add-dream activity. Moves rewrite the dream
 * held in the view model, item clicks open the habit editor for a result, and deletes ask for
 * confirmation first.
 */
package com.calsazo.calsazo.feature.dream.view

import android.view.View
import com.calsazo.data.feature.auth.local.ActivityDreamExtractor
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.habit.view.TempHabitActivity
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.BasicDialog

class DreamAddHabitItemListener(
    private val activity: DreamAddActivity
) : DreamDetailHabitListAdapter.OnItemListener {
    override fun onItemMove(oldPosition: Int, newPosition: Int) {
        // Reorders by taking out and reinserting the item. Moving 0 to 2 in [A, B, C] gives [B, C]
        // after the removal, then [B, C, A]. newPosition counts in the shortened list, and indices
        // out of range throw.
        val habits = ActivityDreamExtractor.getDream(activity).habits.toMutableList()
        val removedItem = habits.removeAt(oldPosition)
        habits.add(newPosition, removedItem)
        // The dream is read again and updated only through withHabits, so the view model receives
        // the same dream with its habit order replaced.
        activity.viewModel.updateDream(ActivityDreamExtractor.getDream(activity).withHabits(habits))
    }

    override fun onItemClick(view: View, item: Habit, position: Int) {
        // The position travels with the habit so the edited result can be matched back to its
        // slot.
        val dataToPass = mapOf(
            "habit_data" to item,
            "habit_position" to position
        )
        ActivityTransition.startActivityForResult(
            activity,
            TempHabitActivity::class.java,
            dataToPass,
            activity.startHabitActivityForResult
        )
    }

    override fun onDeleteClick(view: View, item: Habit, position: Int) {
        // On confirm, the adapter and the activity's own list each drop the item at the same
        // position, which keeps the shown list and the stored habits in step.
        BasicDialog.showAlertDialogFromActivity(
            activity,
            R.string.habit_delete_dialog_title,
            R.string.habit_delete_dialog_subtitle,
            R.string.delete_dialog_confirm,
            dialogConfirmText = null,
            R.string.delete_dialog_cancel,
            dialogConfirmAction = {
                activity.habitRecyclerViewAdapter.removeHabit(position)
                activity.removeHabitAt(position)
            }
        )
    }
}
