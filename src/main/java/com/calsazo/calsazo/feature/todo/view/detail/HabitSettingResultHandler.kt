package com.calsazo.calsazo.feature.todo.view.detail

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.calsazo.feature.pet.dialog.PetDialogArguments

class HabitSettingResultHandler(
    private val fragment: DaysHabitSettingFragment,
    private val caseIndex: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (caseIndex) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // From API 33 the dream is read through PetDialogArguments. Older versions
                    // read the serializable "selected_dream" extra directly. A value that is not a
                    // Goal becomes null.
                    val dream = result.data?.let { intent ->
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                            PetDialogArguments.getSelectedDream(intent) as? Goal
                        } else {
                            @Suppress("DEPRECATION")
                            intent.getSerializableExtra("selected_dream") as? Goal
                        }
                    }

                    // An OK result without a dream clears the parent dream instead of keeping the
                    // previous one.
                    if (dream != null) {
                        val id = dream.goalId
                        val title = dream.description
                        fragment.todoDetailViewModel.updateParentDream(id, title)
                    } else {
                        fragment.todoDetailViewModel.deleteParentDream()
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val note = result.data?.getStringExtra("note")
                    fragment.todoDetailViewModel.updateDescription(note as String)
                }
            }
        }
    }
}
