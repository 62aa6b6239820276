/*
 * Forwards a click on the back control to the activity's back-press dispatcher, so it follows the
 * same path as the system back gesture.
 */
package com.calsazo.calsazo.feature.dream.view

import android.view.View

class DreamAddBackClickListener(
    private val activity: DreamAddActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
