/*
 * Asks the user to confirm a habit-form action by typing an exact keyword, and runs a
 * caller-supplied action only after that confirmation. Callers go through show, which stores the
 * action in a new instance and adds it under a fixed tag, skipping the add if a fragment with that
 * tag is already present. A text watcher keeps isEnabled, the positive button's enabled state and
 * its colours in step, and the positive click acts only while isEnabled holds.
 */
package com.calsazo.calsazo.feature.todo.dialog

import android.os.Bundle
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.HabitFormWarnInputDialogBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener

class HabitFormWarnInputDialog : DialogFragment(R.layout.habit_form_warn_input_dialog) {
    private val binding by viewBinding(HabitFormWarnInputDialogBinding::bind)

    private var listener: () -> Unit = {}
    /**
     * The text watcher writes this and the positive click reads it; it starts false so an
     * untouched field cannot confirm.
     */
    private var isEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.EditTextPopupStyle)
        // A copy restored by the fragment manager (e.g. after a rotation) has lost the caller's
        // action, so it closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(BindingAdapters) { binding.edittext.setMultilineInput(true) }
        binding.edittext.doOnTextChanged { text, _, _, _ ->
            // The positive button is only enabled once the exact keyword has been typed
            isEnabled = text.toString().isNotEmpty() && text.toString() == "Form"
            // For example, "Form" enables the button, while "form" or "Form " with a trailing
            // space leave it disabled, with a grey background and textSub text.
            binding.alertDialogPositiveButton.isEnabled = isEnabled
            binding.alertDialogPositiveButton.setCardBackgroundColor(
                if (!isEnabled)
                    CalsazoApplication.parseColorString("#D9D9D9")
                else
                    requireContext().getColor(R.color.primary500)
            )
            binding.alertDialogPositiveTextView.setTextColor(
                if (!isEnabled)
                    requireContext().getColor(R.color.textSub)
                else
                    requireContext().getColor(R.color.primaryContainer)
            )
        }
        binding.alertDialogPositiveButton.setOnThrottleClickListener {
            // This is checked again here so a click while disabled does nothing; on success the
            // action runs before the dialog closes.
            if (isEnabled) {
                listener()
                dismiss()
            }
        }
        binding.alertDialogNegativeButton.setOnThrottleClickListener { dismiss() }
    }

    companion object {
        private const val BOTTOMSHEET_NAME = "HabitFormWarnInputDialog"
        fun show(
            fragmentManager: FragmentManager,
            listener: () -> Unit
        ) {

            if (fragmentManager.findFragmentByTag(BOTTOMSHEET_NAME) != null) return

            val transaction = fragmentManager.beginTransaction()

            val dialog = HabitFormWarnInputDialog().apply {
                this.listener = listener
            }
            transaction.add(dialog, BOTTOMSHEET_NAME)
            // Allowing state loss lets show be called after the host has saved its state without
            // throwing, though such a commit may not survive a restore.
            transaction.commitAllowingStateLoss()

        }
    }
}
