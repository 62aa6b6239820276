package com.calsazo.calsazo.feature.dream.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.GoalAchieveWarnInputDialogBinding

/**
 * Confirmation dialog before a goal is marked achieved: the listener set with setOnAchieveListener
 * runs only after the user has typed the exact keyword.
 */
class GoalAchieveWarnInputDialog : DialogFragment(R.layout.goal_achieve_warn_input_dialog) {
    private val binding by viewBinding(GoalAchieveWarnInputDialogBinding::bind)

    /**
     * No-op by default. The host sets it before the transaction commits; an instance the system
     * re-creates has none.
     */
    private var onAchieveListener: () -> Unit = {}
    private var isEnabled = false

    fun setOnAchieveListener(listener: () -> Unit) {
        onAchieveListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.EditTextPopupStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.edittext.doOnTextChanged { text, _, _, _ ->
            // The positive button is only enabled once the exact keyword has been typed
            isEnabled = text.toString() == KEYWORD
            binding.alertDialogPositiveButton.isEnabled = isEnabled
            binding.alertDialogPositiveButton.setCardBackgroundColor(
                if (!isEnabled)
                    Color.parseColor("#D9D9D9")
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
        binding.alertDialogPositiveButton.setOnClickListener(GoalAchieveWarnClickListener(this, 0))
        binding.alertDialogNegativeButton.setOnClickListener(GoalAchieveWarnClickListener(this, 1))
    }

    companion object {
        private const val KEYWORD = "Achieve"

        /**
         * Clicks land here even while the button looks disabled, so the flag decides whether the
         * listener runs. The dialog dismisses right after it.
         */
        @JvmStatic
        fun onPrimaryClicked(dialog: GoalAchieveWarnInputDialog) {
            if (dialog.isEnabled) {
                dialog.onAchieveListener()
                dialog.dismiss()
            }
        }
    }
}
