/*
 * Connects the habit list adapter's callbacks to the activity. A move reorders habits in the view
 * model. A click opens HabitActivity with the habit under "habit_data" through the activity's
 * result launcher. A delete first shows a confirmation alert.
 */
package com.calsazo.calsazo.feature.dream.view

import android.view.View
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.habit.view.HabitActivity
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.BasicDialog
import com.calsazo.calsazo.global.event.CalsazoEvents

class DreamDetailHabitItemListener(private val activity: DreamDetailActivity) : DreamDetailHabitListAdapter.OnItemListener {

    /**
     * The positions come from the adapter's drag and go to the view model unchanged, so both lists
     * must share the same order.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        activity.viewModel.moveHabit(fromPosition, toPosition)
    }

    override fun onItemClick(v: View?, data: Habit, pos: Int) {
        // Launching through startHabitActivityForResult sends HabitActivity's result back to the
        // activity's registered callback.
        ActivityTransition.startActivityWithData(activity, HabitActivity::class.java, mapOf("habit_data" to data), activity.startHabitActivityForResult)
    }

    override fun onDeleteClick(v: View?, data: Habit, pos: Int) {
        BasicDialog.showAlertDialogFromActivity(activity,
            R.string.habit_delete_dialog_title,
            R.string.habit_delete_dialog_subtitle,
            R.string.delete_dialog_confirm,
            null,
            R.string.delete_dialog_cancel,
            {
                // The habit is tracked first, while data still describes it. Then it leaves the
                // adapter at pos and the view model's list, the recycler view is asked to relayout
                // for the shorter list, and habitViewModel deletes it.
                CalsazoEvents.trackHabitDelete(data)
                activity.habitRecyclerViewAdapter.removeHabit(pos)
                activity.viewModel.removeHabit(data)
                activity.binding.dreamDetailHabitRecyclerview.requestLayout()
                activity.habitViewModel.deleteHabit(data, activity)
            }
        )
    }
}
