/*
 * Handles taps and long presses on dream list entries. A tap logs analytics and opens either the
 * unassigned screen or the goal's detail screen. A long press builds an option array and an
 * index-based callback together, then shows them in one options dialog. Delete asks for
 * confirmation, then runs a lifecycle-scoped coroutine that shows a loading dialog, logs events,
 * saves the goal marked deleted, cancels its reminders and dismisses the dialog.
 */
package com.calsazo.calsazo.feature.dream.view.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.dream.view.detail.GoalDetailActivity
import com.calsazo.calsazo.feature.unassigned.view.UnassignedActivity
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.dialog.OptionItem
import com.calsazo.calsazo.global.dialog.OptionItems
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.event.CalsazoEvents
import kotlinx.coroutines.launch

/**
 * Keeps the fragment to reach its context, activity, fragment manager and view models; the adapter
 * calls this object through its item listener interface.
 */
class DreamListItemListener(private val fragment: DreamListFragment) : DreamListAdapter.OnItemListener {
    override fun onItemClick(view: View, goal: Goal) {
        // event
        val bundle = Bundle().apply {
            putString("dream_name", goal.description)
            putString("dream_category", goal.goalCategory.name)
        }
        CalsazoEventManager.logEvent(
            "click_dream",
            bundle
        )

        // Unassigned goals log an extra event and open UnassignedActivity rather than the detail
        // screen.
        if (goal.isUnassigned()) {
            // event
            CalsazoEventManager.logEvent(
                "click_unassigned_dream",
                null
            )

            ActivityTransition.startActivityOf(fragment.activity, UnassignedActivity::class.java)
        } else {
            // When the fragment is detached its context is null, so the tap opens nothing once the
            // event is logged.
            fragment.context?.let {
                val goalId = goal.goalId
                val intent = Intent(it, GoalDetailActivity::class.java)
                intent.putExtra("goal_id", goalId)
                it.startActivity(intent)
            }
        }
    }

    override fun onItemLongClick(view: View, goal: Goal) {
        // Unassigned goals offer only Share; other goals add Delete. The callback receives the
        // tapped option's position, so index 0 is Share and index 1 is Delete, matching the array
        // order.
        val (items, listener) = if (goal.isUnassigned()) {
            Pair(
                arrayOf(
                    OptionItem("Share", R.color.textDefault, true, null, false)
                ),
                { index: Int ->
                    if (index == 0) {
                        CalsazoApplication.shareDream(fragment.requireContext(), goal)
                    }
                },
            )
        } else {
            Pair(
                arrayOf(
                    OptionItem("Share", R.color.textDefault, true, null, false),
                    OptionItem("Delete", R.color.textError, true, null, false)
                ),
                { index: Int ->
                    if (index == 0) {
                        CalsazoApplication.shareDream(fragment.requireContext(), goal)
                    } else if (index == 1) {
                        BasicDialog.showAlertDialog(
                            fragment = fragment,
                            titleResId = R.string.dream_delete_dialog_title,
                            messageResId = R.string.dream_delete_dialog_subtitle,
                            positiveButtonResId = R.string.delete_dialog_confirm,
                            onPositiveClick = {
                                fragment.lifecycleScope.launch {
                                    // The loading dialog is shown on the parent fragment manager
                                    // and later dismissed through the same manager, after the save
                                    // and reminder cancellation finish.
                                    val fragmentManager = fragment.parentFragmentManager
                                    CalsazoApplication.showLoadingDialog(fragmentManager)

                                    // event
                                    CalsazoEvents.logDeleteDream(goal)
                                    // Only habits and tasks not already deleted get a deletion
                                    // event, so items removed earlier are not logged again.
                                    goal.habits
                                        .filter { !it.isDeleted }
                                        .forEach { CalsazoEvents.logDeleteHabit(it) }
                                    goal.tasks
                                        .filter { !it.isDeleted }
                                        .forEach { CalsazoEvents.logDeleteTask(it) }

                                    // Deletion is done by inserting the goal marked as deleted,
                                    // not by a separate remove call.
                                    fragment.dreamListViewModel.insertGoals(goal.markDeleted())
                                    // Reminders are cancelled after the save, and requireContext
                                    // expects the fragment to still be attached at this point.
                                    fragment.reminderViewModel.cancelGoalReminders(fragment.requireContext(), goal)

                                    CalsazoApplication.dismissLoadingDialog(fragment.parentFragmentManager)
                                }
                            },
                            negativeButtonResId = R.string.delete_dialog_cancel,
                        )
                    }
                },
            )
        }

        // Both branches feed this single call, so the items and the listener must stay aligned by
        // index.
        val fragmentManager = fragment.parentFragmentManager
        BasicDialog.showOptionsDialog(
            fragmentManager = fragmentManager,
            items = OptionItems.of(*items),
            onOptionButtonClicked = listener,
        )
    }
}
