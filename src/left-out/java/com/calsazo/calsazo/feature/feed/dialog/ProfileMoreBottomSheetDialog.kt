package com.calsazo.calsazo.feature.feed.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calsazo.calsazo.databinding.ProfileMoreBottomsheetBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import y9.g_2

class ProfileMoreBottomSheetDialog(): g_2() {

    interface OnButtonClickListener {
        fun onButtonClick()
    }

    private lateinit var binding: ProfileMoreBottomsheetBinding
    /**
     * Must be assigned before the report row is tapped; reading an unset lateinit throws.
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
            // Dismissal is requested first, then the callback still runs in the same click.
            dismiss()
            buttonClickListener.onButtonClick()
        }
    }

}
