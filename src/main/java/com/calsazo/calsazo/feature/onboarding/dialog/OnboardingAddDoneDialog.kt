/*
 * Shows a popup in its own style that back presses and outside touches can't cancel.
 * dismissAndNotify is the one way shown here to close it and report back. Callers assign
 * dialogListener after creating an Instance.
 */
package com.calsazo.calsazo.feature.onboarding.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.CalsazoApplication.Companion.setDialogStatusBarTransparent
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.OnboardingAddDoneDialogBinding

/**
 * Only Instance subclasses this. Each show makes a new Instance, which the fragment manager can
 * build again after the activity is recreated; dialogListener is then unset.
 */
abstract class OnboardingAddDoneDialog
    : DialogFragment(R.layout.onboarding_add_done_dialog) {
    // Closes the dialog first, then calls the listener. dismissAllowingStateLoss lets this run
    // even after the host saved its state. With no listener set, it only closes.
    fun dismissAndNotify() {
        dismissAllowingStateLoss()
        dialogListener?.onDismiss()
    }

    interface OnDialogListener {
        fun onDismiss()
    }

    class Instance : OnboardingAddDoneDialog()

    private val binding: OnboardingAddDoneDialogBinding by viewBinding(OnboardingAddDoneDialogBinding::bind)
    // Plain field, so it stays null unless the caller assigns it.
    var dialogListener: OnDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be in place before onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.ClappedByPopupStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDialogStatusBarTransparent()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.apply {
            setCanceledOnTouchOutside(false)
            // With cancelable false, back presses do not close the dialog, and key events go to
            // DialogKeyListener instead.
            setCancelable(false)
            setOnKeyListener(DialogKeyListener())
        }
        return dialog
    }

    companion object
}
