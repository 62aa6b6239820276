package com.calsazo.calsazo.feature.todo.dialog

import android.app.Activity
import android.os.Build
import com.calsazo.domain.feature.todo.model.Goal
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class CreateTodoResultListener(val sheet: CreateTodoBottomSheet, val mode: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    val selectedGoal = if (intent != null) {
                        // Android 13 (TIRAMISU) added the typed getSerializableExtra overload, so
                        // older versions use the untyped call with a safe cast, which yields null
                        // on a wrong type.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent.getSerializableExtra("selected_dream", Goal::class.java)
                        } else {
                            intent.getSerializableExtra("selected_dream") as? Goal
                        }
                    } else {
                        null
                    }
                    // An OK result with no intent or no goal extra clears any previously chosen
                    // goal instead of keeping it.
                    if (selectedGoal != null) {
                        sheet.viewModel.setParentGoal(selectedGoal.goalId, selectedGoal.description)
                    } else {
                        sheet.viewModel.clearGoal()
                    }
                }
            }

            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val noteText = result.data?.getStringExtra("note") as String
                    sheet.viewModel.setMemo(noteText)
                }
            }
        }
    }
}
