/*
 * Shows a bottom sheet with a single report row. Tapping that row first dismisses the sheet and
 * then calls the button listener, but only if the listener has been initialized. Clicks go through
 * the throttled click helper.
 */
package com.calsazo.calsazo.feature.feed.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calsazo.calsazo.databinding.ProfileMoreBottomsheetBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ProfileMoreBottomSheetDialog(): BottomSheetDialogFragment() {

    interface OnButtonClickListener {
        fun onButtonClick()
    }

    /**
     * The binding is reassigned on every onCreateView and read only after inflation, in
     * onViewCreated.
     */
    private lateinit var binding: ProfileMoreBottomsheetBinding
    /**
     * Invoked when the report row is tapped, if it has been assigned.
     */
    private lateinit var buttonClickListener: OnButtonClickListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        binding = ProfileMoreBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.profileMoreReportPostLayout.setOnThrottleClickListener {
            // dismiss runs before the callback. The isInitialized guard prevents an
            // UninitializedPropertyAccessException when the lateinit listener was never assigned.
            dismiss()
            if (::buttonClickListener.isInitialized) buttonClickListener.onButtonClick()
        }
    }

}
