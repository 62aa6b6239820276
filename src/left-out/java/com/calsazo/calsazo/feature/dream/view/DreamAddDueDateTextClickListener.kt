/*
 * Click handler for the due date text that opens the same due date picker as the due date button.
 */
package com.calsazo.calsazo.feature.dream.view

import android.view.View

class DreamAddDueDateTextClickListener(
    private val activity: DreamAddActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.openDueDatePicker()
    }
}
