/*
 * Bottom sheet shown when an AI request returns nothing, with one OK button that calls an optional
 * listener and then dismisses. Callers open it through show, which hands the listener to a fresh
 * instance before adding it under a fixed tag.
 */
package com.calsazo.calsazo.feature.dream.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.AiNoResultBottomsheetBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AiNoResultBottomSheetDialog : BottomSheetDialogFragment(R.layout.ai_no_result_bottomsheet) {
    private val binding: AiNoResultBottomsheetBinding by viewBinding(AiNoResultBottomsheetBinding::bind)
    /**
     * This is set only through setButtonClickListener and is not looked up again in onAttach, so
     * an instance the FragmentManager recreates has no listener and OK just dismisses.
     */
    private var buttonClickListener: OnButtonClickListener? = null

    interface OnButtonClickListener {
        fun onButtonClick()
    }

    fun setButtonClickListener(listener: OnButtonClickListener?) {
        buttonClickListener = listener
    }

    fun onOkButtonClicked() {
        buttonClickListener?.onButtonClick()
        dismiss()
    }

    companion object {
        @JvmStatic
        fun handleClick(dialog: AiNoResultBottomSheetDialog) = dialog.onOkButtonClicked()

        fun show(
            fm: FragmentManager,
            listener: OnButtonClickListener?,
        ) {
            // Only one instance of the dialog is shown at a time
            if (fm.findFragmentByTag("AiNoResultBottomSheetDialog") != null) return
            // allowStateLoss lets the add go through even after the host state has been saved,
            // instead of throwing.
            fm.commit(allowStateLoss = true) {
                // The tag must equal the one looked up above, or the duplicate check never
                // matches.
                add(AiNoResultBottomSheetDialog().also {
                    it.setButtonClickListener(listener)
                }, "AiNoResultBottomSheetDialog")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.okButton.setOnThrottleClickListener { onOkButtonClicked() }
    }
}
