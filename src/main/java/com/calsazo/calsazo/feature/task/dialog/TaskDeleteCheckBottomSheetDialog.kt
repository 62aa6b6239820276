/*
 * Shows a bottom sheet that asks the user to confirm deleting a task. Its cancel card only closes
 * the sheet, and its confirm card tells the registered listener and then closes the sheet.
 * onCreateView inflates the layout and binds the two cards by hand, so it must succeed before
 * onViewCreated attaches throttled clicks to the binding. Callers register their
 * OnButtonClickListener through setOnButtonClickListener, and if they never do, confirm just
 * dismisses.
 */
package com.calsazo.calsazo.feature.task.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.TaskDeleteCheckBottomsheetBinding
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView

class TaskDeleteCheckBottomSheetDialog : BottomSheetDialogFragment() {

    interface OnButtonClickListener {
        fun onConfirm()
    }

    private lateinit var binding : TaskDeleteCheckBottomsheetBinding
    /**
     * Assigned only by setOnButtonClickListener. Because confirm checks isInitialized first, a
     * sheet shown without a listener still works.
     */
    private lateinit var buttonClickListener : OnButtonClickListener

    fun setOnButtonClickListener(listener: OnButtonClickListener) {
        buttonClickListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.task_delete_check_bottomsheet, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.task_delete_check_dialog_cancel_button
        val cancelButton = ViewBindings.findChildViewById<MaterialCardView>(view, id)
        if (cancelButton != null) {
            id = R.id.task_delete_check_dialog_confirm_button
            val confirmButton = ViewBindings.findChildViewById<MaterialCardView>(view, id)
            if (confirmButton != null) {
                // The cast requires the layout's root to be a LinearLayout, and any other root
                // type throws ClassCastException here.
                binding = TaskDeleteCheckBottomsheetBinding(view as LinearLayout, cancelButton, confirmButton)
                return binding.root
            }
        }
        // This is reached only after a lookup returned null. For example, if the cancel card is
        // found but the confirm card is not, id still holds
        // task_delete_check_dialog_confirm_button, and that is the name reported.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cancel never calls the listener; it only closes the sheet.
        setOnThrottleClickListener(binding.taskDeleteCheckDialogCancelButton) {
            dismiss()
        }
        setOnThrottleClickListener(binding.taskDeleteCheckDialogConfirmButton) {
            // The listener runs before dismiss(), so the callback fires even if dismiss() then changes the
            // sheet's state.
            if (::buttonClickListener.isInitialized) buttonClickListener.onConfirm()
            dismiss()
        }
    }

}
