package com.calsazo.calsazo.feature.settings.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.CopyrightBottomsheetBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CopyrightBottomSheetDialog : BottomSheetDialogFragment() {
    private var _binding: CopyrightBottomsheetBinding? = null
    private val binding get() = _binding!!
    /**
     * Kept from onCreateView so onViewCreated can inflate the extra TextViews with the same
     * inflater.
     */
    private lateinit var inflater: LayoutInflater

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.inflater = inflater
        _binding = CopyrightBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val res = resources

        // The two trailing newlines leave blank space between the title and the body below it.
        val titleStr = (res.getString(R.string.onetap_list_copyright_title_text) + "\n\n")
        // Inflated with a null parent, so the XML root's layout_ attributes are ignored and
        // addView supplies default layout params. textSize values are in sp.
        val titleTextView = inflater.inflate(R.layout.copyright_bottomsheet_title_textview, null, false) as TextView
        titleTextView.apply {
            text = titleStr
            textSize = 20f
        }
        binding.copyrightBottomsheetLinearlayout.addView(titleTextView)

        val bodyStr = res.getString(R.string.onetap_list_copyright_body_text)
        val bodyTextView = inflater.inflate(R.layout.copyright_bottomsheet_body_textview, null, false) as TextView
        bodyTextView.apply {
            text = bodyStr
            textSize = 16f
        }
        binding.copyrightBottomsheetLinearlayout.addView(bodyTextView)

        var clickCount = 0
        binding.copyrightBottomsheetLinearlayout.setOnClickListener {
            clickCount++
        }
        binding.copyrightDialogOkButton.setOnThrottleClickListener { dismiss() }
    }

    companion object
}
