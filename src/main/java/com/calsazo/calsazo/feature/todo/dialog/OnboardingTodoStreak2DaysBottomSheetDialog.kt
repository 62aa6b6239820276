/*
 * Shows the onboarding bottom sheet for a two-day streak, which closes when its got-it card is
 * tapped. onCreateDialog returns a BottomSheetDialog already set to expanded. The delegate binds
 * the text view and the card on first access. onViewCreated touches the binding to attach the
 * click listener, so a layout missing either view throws while the sheet is being created.
 */
package com.calsazo.calsazo.feature.todo.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.OnboardingTodoStreak2daysBottomsheetBinding
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import com.google.android.material.card.MaterialCardView
import androidx.viewbinding.ViewBindings
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OnboardingTodoStreak2DaysBottomSheetDialog : BottomSheetDialogFragment(R.layout.onboarding_todo_streak_2days_bottomsheet) {

    companion object {
        private const val BOTTOMSHEET_NAME = "OnboardingTodoStreak2DaysBottomSheetDialog"
    }

    // Binds the layout's views, failing with the ID of the first one that is missing.
    private val binding by viewBinding { fragment: Fragment ->
        val view = fragment.requireView()
        // id always holds the ID being searched for, so when a lookup returns null the exception
        // can name that view; the text view is checked before got_it_button.
        var id = R.id.alert_dialog_positive_text_view
        val alertDialogPositiveTextView = ViewBindings.findChildViewById<TextView>(view, id)
        if (alertDialogPositiveTextView != null) {
            id = R.id.got_it_button
            val gotItButton = ViewBindings.findChildViewById<MaterialCardView>(view, id)
            if (gotItButton != null) {
                // The cast requires a LinearLayout root view in this layout.
                return@viewBinding OnboardingTodoStreak2daysBottomsheetBinding(view as LinearLayout, alertDialogPositiveTextView, gotItButton)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tap only calls dismiss, and the listener is attached through
        // setOnThrottleClickListener.
        binding.gotItButton.setOnThrottleClickListener {
            dismiss()
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment's theme styles the dialog; expanded state with skipCollapsed makes the
        // sheet appear at full height, and a downward drag hides it with no collapsed stop.
        return BottomSheetDialog(requireContext(), theme).also {
            it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            it.behavior.skipCollapsed = true
        }
    }

}
