/*
 * Handles the finish button. It records the tracking event at once, then runs the activity's
 * suspending finish handler in lifecycleScope, which ties that work to the activity's lifetime.
 */
package com.calsazo.calsazo.feature.dream.view

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.launch

class DreamAddFinishClickListener(
    private val activity: DreamAddActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        CalsazoApplication.trackDreamAddFinish()
        activity.lifecycleScope.launch {
            activity.onDreamAddFinishButtonClick()
        }
    }
}
