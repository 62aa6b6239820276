/*
 * Bottom sheet promoting the AI dream feature. Its positive button logs an analytics event,
 * notifies a listener and closes the sheet, while the negative button only closes it. The listener
 * is resolved from the hosting parent fragment or activity on attach.
 */
package com.calsazo.calsazo.feature.dream.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.AiDreamPromoBottomsheetBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AIDreamPromoBottomSheetDialog: BottomSheetDialogFragment(R.layout.ai_dream_promo_bottomsheet) {
    private val binding: AiDreamPromoBottomsheetBinding by viewBinding(AiDreamPromoBottomsheetBinding::bind)
    private var buttonClickListener: OnButtonClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins over the host context. If neither implements the interface, the
        // listener stays null and Go only logs and dismisses.
        buttonClickListener = parentFragment as? OnButtonClickListener ?: context as? OnButtonClickListener
    }

    fun onGoButtonClicked() {
        CalsazoEventManager.logEvent("click_btn_nf_aidream_go", null)
        buttonClickListener?.onButtonClick()
        dismiss()
    }

    interface OnButtonClickListener {
        fun onButtonClick()
    }

    companion object {
        private const val IS_AI_DREAM_PROMO_SHOWN = "isAIDreamPromoShown"
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Closing here skips both the event log and the listener.
        binding.negativeButton.setOnThrottleClickListener {
            dismiss()
        }
        binding.positiveButton.setOnThrottleClickListener { onGoButtonClicked() }
    }
}
