/*
 * Runs the activity's suspending task-add handler in lifecycleScope when the add-task control is
 * clicked.
 */
package com.calsazo.calsazo.feature.dream.view

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class DreamAddTaskAddClickListener(
    private val activity: DreamAddActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.lifecycleScope.launch {
            activity.onTaskAddButtonClick()
        }
    }
}
