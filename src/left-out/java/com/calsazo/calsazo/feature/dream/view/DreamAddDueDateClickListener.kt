/*
 * Click handler that opens the due date picker on the add-dream activity.
 */
package com.calsazo.calsazo.feature.dream.view

import android.view.View

class DreamAddDueDateClickListener(
    private val activity: DreamAddActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.openDueDatePicker()
    }
}
