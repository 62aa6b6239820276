/*
 * Shows a bottom sheet for reporting a user or a comment; the hint in the reason field depends on
 * which constructor flag was set, and spam is checked by default. Tapping the report button
 * reveals the detailed reason layout and makes its title bold. Submit dismisses the sheet and
 * hands the chosen ReportType and the typed reason to the listener. setButtonClickListener must be
 * called before submit is tapped, or reading the lateinit listener throws.
 */
package com.calsazo.calsazo.feature.feed.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FeedReportBottomsheetBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReportBottomSheetDialog(
    private val isReportUser: Boolean = false,
    private val isReportComment: Boolean = false
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and read by every later step, so views are touched only from
     * onViewCreated onward.
     */
    private lateinit var binding: FeedReportBottomsheetBinding
    private lateinit var buttonClickListener: OnButtonClickListener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FeedReportBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /** 취소 클릭 */
        binding.feedReportBottomsheetCancelButton.setOnThrottleClickListener {
            dismiss()
        }

        with(binding.reportLayout) {

            // The two flags are mutually exclusive, and setting both fails as soon as the view is
            // created. If neither is set, the field keeps the layout's own hint.
            if (isReportUser && isReportComment) {
                throw IllegalArgumentException("You can't report both user and comment at the same time!")
            }

            if (isReportUser) {
                setReportUserDialog()
            }

            if (isReportComment) {
                setReportCommentDialog()
            }

            /** 신고 사유 펼치기 (Detail Report Layout 표시, font bold) */
            feedReportBottomsheetReportButton.setOnClickListener {
                feedReportBottomsheetReportLayout.visibility = View.VISIBLE
                feedReportBottomsheetReportTextview.textSize = 18F
                feedReportBottomsheetReportTextview.typeface = Typeface.create(
                    context?.let {
                        ResourcesCompat.getFont(
                            it,
                            R.font.dmsans_bold
                        )
                    }, Typeface.NORMAL
                )
            }

            /** 스팸 기본 선택 */
            feedReportBottomsheetRadioGroup.check(R.id.feed_report_bottomsheet_radio_button_spam)

            /** 제출 클릭 */
            feedReportBottomsheetSubmitButton.setOnThrottleClickListener {

                // Dismissing first still works here because the binding keeps its views, so the
                // checked id and the text below are read after the sheet starts closing.
                dismiss()

                val checkedId = feedReportBottomsheetRadioGroup.checkedRadioButtonId
                buttonClickListener.onReportButtonClicked(
                    reportType = when (checkedId) {
                        R.id.feed_report_bottomsheet_radio_button_spam -> ReportType.SPAM
                        R.id.feed_report_bottomsheet_radio_button_inappropriate -> ReportType.INAPPROPRIATE
                        else -> ReportType.OTHER
                    },
                    feedReportBottomsheetReportEdittext.text.toString()
                )
            }
        }
    }

    private fun setReportCommentDialog() {
        binding.reportLayout.feedReportBottomsheetReportEdittext.hint = getString(R.string.feed_report_reason_hint_comment)
    }

    private fun setReportUserDialog() {
        binding.reportLayout.feedReportBottomsheetReportEdittext.hint = getString(R.string.feed_report_reason_hint_user)
    }

    fun setButtonClickListener(buttonClickListener: OnButtonClickListener) {
        this.buttonClickListener = buttonClickListener
    }

    interface OnButtonClickListener {
        fun onReportButtonClicked(reportType: ReportType, reportReason: String = "")
    }
}
