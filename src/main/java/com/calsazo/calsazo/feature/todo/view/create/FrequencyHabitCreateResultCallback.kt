/*
 * Turns an ActivityResult into updates on the viewModel of the given FrequencyHabitCreateActivity.
 * A mode of 0 reads the result as a related-dream Goal, and every other mode reads it as a note.
 * Cancelled or otherwise non-OK results are dropped, leaving the dream and note as they were.
 */
package com.calsazo.calsazo.feature.todo.view.create

import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.calsazo.feature.pet.dialog.PetDialogArguments

class FrequencyHabitCreateResultCallback(
    private val activity: FrequencyHabitCreateActivity,
    private val mode: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // A null data Intent, or data without a Goal, gives null here. The related
                    // dream is then cleared rather than kept.
                    val selectedDream = result.data?.let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            PetDialogArguments.getSelectedDream(it) as Goal?
                        } else {
                            // For API levels below 33, the "selected_dream" extra is fetched as
                            // Serializable, and as? yields null for anything that is not a Goal.
                            it.getSerializableExtra("selected_dream") as? Goal
                        }
                    }

                    if (selectedDream != null) {
                        // Only the goal's id and description reach the view model, not the Goal
                        // object itself.
                        activity.viewModel.setRelatedDream(selectedDream.goalId, selectedDream.description)
                    } else {
                        activity.viewModel.clearRelatedDream()
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // The note editor always returns a note on success
                    val note = result.data?.getStringExtra("note") as String
                    activity.viewModel.setNote(note)
                }
            }
        }
    }
}
