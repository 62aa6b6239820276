/*
 * Shows the activity's due date picker when the view is clicked.
 */
package com.calsazo.calsazo.feature.dream.view

import android.view.View

class DreamDetailDueDateClickListener(private val activity: DreamDetailActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.showDueDatePicker()
    }
}
