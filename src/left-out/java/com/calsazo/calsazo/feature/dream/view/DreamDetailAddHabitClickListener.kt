/*
 * Runs the suspend onHabitAddButtonClick for the activity inside its lifecycleScope, so the work
 * is cancelled when the activity is destroyed.
 */
package com.calsazo.calsazo.feature.dream.view

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class DreamDetailAddHabitClickListener(private val activity: DreamDetailActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.lifecycleScope.launch {
            onHabitAddButtonClick(activity)
        }
    }
}
