package com.calsazo.calsazo.feature.todo.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.OnboardingTodoCreateBottomsheetBinding
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import com.google.android.material.card.MaterialCardView
import android.support.v4.media.b_2
import p8.l_2
import s8.f_2.E
import vc.g_2
import vc.h_2

class OnboardingTodoCreateBottomSheetDialog : h_2(R.layout.onboarding_todo_create_bottomsheet) {

    // Binds the layout's views, failing with the ID of the first one that is missing.
    private val binding by E(this) { fragment: Fragment ->
        val view = fragment.requireView()
        var id = R.id.alert_dialog_positive_text_view
        val alertDialogPositiveTextView = l_2.y(view, id) as TextView?
        if (alertDialogPositiveTextView != null) {
            id = R.id.got_it_button
            val gotItButton = l_2.y(view, id) as MaterialCardView?
            if (gotItButton != null) {
                // The root view is cast to LinearLayout, so the layout's root element must stay a
                // LinearLayout or this cast throws.
                return@E OnboardingTodoCreateBottomsheetBinding(view as LinearLayout, alertDialogPositiveTextView, gotItButton)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Defaults to a no-op, so closing the sheet before a listener is set runs nothing extra.
     */
    private var clickListener: () -> Unit = {}

    /**
     * The listener lives only in this field and is not saved with the fragment. It has to be set
     * again whenever the dialog is recreated.
     */
    fun setClickListener(clickListener: () -> Unit) {
        this.clickListener = clickListener
    }

    /**
     * Cancelling runs the listener here, and onDismiss runs it too, so the listener should cope
     * with being called more than once for one close.
     */
    override fun onCancel(dialog: DialogInterface) {
        clickListener()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        clickListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.gotItButton.setOnThrottleClickListener {
            dismiss()
        }

    }

    override fun x(savedInstanceState: Bundle?): Dialog {
        return g_2(requireContext(), w()).also {
            b_2.f(it, 3).J = true
        }
    }

    companion object {
        private const val BOTTOMSHEET_NAME = "OnboardingTodoCreateBottomSheetDialog"
    }

}
