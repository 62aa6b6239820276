/*
 * Bottom sheet for confirming a delete, with a title, a subtitle and two labelled cards. Cancel
 * only dismisses, while confirm first notifies the registered listener and then dismisses.
 * onCreateView binds six required children by hand and throws, naming the first child that is
 * missing. onViewCreated then copies the four stored texts into their views and wires throttled
 * click handlers on both cards.
 */
package com.calsazo.calsazo.global.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DeleteCheckBottomsheetBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView

class DeleteCheckBottomSheetDialog(): BottomSheetDialogFragment() {

    interface OnButtonClickListener {
        fun onConfirm()
    }

    private lateinit var binding : DeleteCheckBottomsheetBinding
    /**
     * title, subtitle, confirmText and cancelText are read once, in onViewCreated, so a change
     * made after that does not reach the views.
     */
    private var title: String? = null
    private var subtitle: String? = null
    private var confirmText: String? = null
    private var cancelText: String? = null
    /**
     * Optional: confirm checks isInitialized, so leaving it unset just makes confirm a plain
     * dismiss.
     */
    private lateinit var buttonClickListener : OnButtonClickListener

    fun setOnButtonClickListener(listener: OnButtonClickListener) {
        buttonClickListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.delete_check_bottomsheet, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.delete_check_dialog_cancel_button
        val cancelButton = ViewBindings.findChildViewById<MaterialCardView>(view, id)
        if (cancelButton != null) {
            id = R.id.delete_check_dialog_cancel_button_textview
            val cancelButtonTextview = ViewBindings.findChildViewById<TextView>(view, id)
            if (cancelButtonTextview != null) {
                id = R.id.delete_check_dialog_confirm_button
                val confirmButton = ViewBindings.findChildViewById<MaterialCardView>(view, id)
                if (confirmButton != null) {
                    id = R.id.delete_check_dialog_confirm_button_textview
                    val confirmButtonTextview = ViewBindings.findChildViewById<TextView>(view, id)
                    if (confirmButtonTextview != null) {
                        // If every earlier child is found but the subtitle is not, the chain stops
                        // here with id left on delete_check_dialog_subtitle, and the exception
                        // names that resource.
                        id = R.id.delete_check_dialog_subtitle
                        val subtitleView = ViewBindings.findChildViewById<TextView>(view, id)
                        if (subtitleView != null) {
                            id = R.id.delete_check_dialog_title
                            val titleView = ViewBindings.findChildViewById<TextView>(view, id)
                            if (titleView != null) {
                                // The cast requires the inflated root to be a LinearLayout; any
                                // other root throws ClassCastException.
                                binding = DeleteCheckBottomsheetBinding(
                                    view as LinearLayout, cancelButton, cancelButtonTextview,
                                    confirmButton, confirmButtonTextview, subtitleView, titleView
                                )
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and id at that point is the first missing
        // child's id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The texts are applied here, not in onCreateView, because binding is guaranteed to be
        // assigned once the view has been created.
        binding.deleteCheckDialogTitle.text = title
        binding.deleteCheckDialogSubtitle.text = subtitle
        binding.deleteCheckDialogConfirmButtonTextview.text = confirmText
        binding.deleteCheckDialogCancelButtonTextview.text = cancelText

        // Cancel never calls the listener.
        binding.deleteCheckDialogCancelButton.setOnThrottleClickListener {
            dismiss()
        }
        binding.deleteCheckDialogConfirmButton.setOnThrottleClickListener {
            // The listener runs before dismiss(), so the confirm action is delivered first.
            if (::buttonClickListener.isInitialized) buttonClickListener.onConfirm()
            dismiss()
        }
    }

}
