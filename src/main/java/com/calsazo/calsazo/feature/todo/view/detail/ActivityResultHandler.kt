package com.calsazo.calsazo.feature.todo.view.detail

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.calsazo.feature.note.view.NoteActivity

/**
 * The results TaskActivity waits for: 0 is the dream picked in SelectGoalActivity ("selected_dream",
 * none picked takes the task out of its dream), 1 is the note edited in NoteActivity. A cancelled
 * screen changes nothing.
 */
class ActivityResultHandler(
    private val activity: TaskActivity,
    private val requestIndex: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data ?: return
        when (requestIndex) {
            0 -> {
                val selectedGoal = data.getSerializableExtra("selected_dream") as? Goal
                if (selectedGoal != null) {
                    activity.todoDetailViewModel.updateParentDream(selectedGoal.goalId, selectedGoal.description)
                } else {
                    activity.todoDetailViewModel.deleteParentDream()
                }
            }
            1 -> activity.todoDetailViewModel.updateDescription(data.getStringExtra(NoteActivity.NOTE))
        }
    }
}
