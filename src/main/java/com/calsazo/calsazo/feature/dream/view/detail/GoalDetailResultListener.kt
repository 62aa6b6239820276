/*
 * Passes a returned image choice (kind 0) or note (any other kind) from a started screen into the
 * goal detail view model, acting only on RESULT_OK.
 */
package com.calsazo.calsazo.feature.dream.view.detail

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Result callback shared by the goal detail screen; [kind] selects which result is handled.
 */
class GoalDetailResultListener(
    @JvmField val activity: GoalDetailActivity,
    @JvmField val kind: Int,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> if (result.resultCode == Activity.RESULT_OK) {
                val selectedImage = result.data?.getStringExtra("selected_image")
                // The extra must be present with RESULT_OK, since a missing extra or data intent
                // makes !! throw.
                activity.viewModel.updateImage(selectedImage!!)
            }
            else -> if (result.resultCode == Activity.RESULT_OK) {
                val note = result.data?.getStringExtra("note")
                activity.viewModel.updateNote(note!!)
            }
        }
    }
}
