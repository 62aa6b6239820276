/*
 * Sends a click through the activity's back dispatcher, just like a system back press.
 */
package com.calsazo.calsazo.feature.dream.view

import android.view.View

class DreamDetailBackClickListener(private val activity: DreamDetailActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
