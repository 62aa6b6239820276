/*
 * Opens a delete alert built from the dream-delete strings. It passes null and a
 * DreamDeleteClickListener for the activity as the two listener arguments, and BasicDialog decides
 * which button each one belongs to.
 */
package com.calsazo.calsazo.feature.dream.view

import android.view.View
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.BasicDialog

class DreamDetailDeleteClickListener(private val activity: DreamDetailActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        BasicDialog.showAlertDialogFromActivity(activity,
            R.string.dream_delete_dialog_title,
            R.string.dream_delete_dialog_subtitle,
            R.string.delete_dialog_confirm,
            null,
            R.string.delete_dialog_cancel,
            DreamDeleteClickListener(activity)
        )
    }
}
