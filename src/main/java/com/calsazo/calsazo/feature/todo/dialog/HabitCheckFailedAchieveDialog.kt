/*
 * Shows an information dialog for a failed habit check that returns nothing to the caller, since
 * both the close and cancel buttons only dismiss it. The style is set in onCreate and the status
 * bar is made transparent once the view exists.
 */
package com.calsazo.calsazo.feature.todo.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.HabitCheckFailedAchieveDialogBinding
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener

class HabitCheckFailedAchieveDialog: DialogFragment(R.layout.habit_check_failed_achieve_dialog) {
    private val binding by viewBinding(HabitCheckFailedAchieveDialogBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run here, before the dialog window is created, or the theme would not
        // apply to it.
        setStyle(STYLE_NORMAL, R.style.DreamAchieveDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(CalsazoApplication) { setDialogStatusBarTransparent() }

        binding.closeButton.setOnThrottleClickListener { dismiss() }

        binding.cancelButton.setOnThrottleClickListener {  dismiss() }
    }

    companion object {
        private const val DIALOG_NAME = "HabitCheckFailedAchieveDialog"
    }
}
