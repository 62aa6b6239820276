/*
 * Shows a report form for someone else's comment. The report button reveals the reason layout and
 * restyles its title. Submit maps the checked radio button to a ReportType and passes the
 * "feedCommentSeq" argument, the type's name and the typed reason to the activity-scoped
 * CommentViewModel, then closes.
 */
package com.calsazo.calsazo.feature.feed.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FeedOtherCommentOptionBottomsheetBinding
import com.calsazo.calsazo.feature.feed.viewmodel.CommentViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Options sheet on another user's comment, given by the "feedCommentSeq" argument: report it with
 * a reason.
 */
class OtherCommentOptionBottomSheetDialog : BottomSheetDialogFragment(R.layout.feed_other_comment_option_bottomsheet) {
    val binding by viewBinding(FeedOtherCommentOptionBottomsheetBinding::bind)
    /**
     * Obtained from the hosting activity rather than created for this sheet, so the report goes
     * through the activity's CommentViewModel instance.
     */
    private val commentViewModel: CommentViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.reportLayout) {
            // The reason layout starts hidden and only the report button reveals it.
            feedReportBottomsheetReportLayout.visibility = View.GONE
            feedReportBottomsheetReportEdittext.hint = getString(R.string.feed_report_reason_hint_comment)
            // Spam is preselected so the group always has a checked button when submit is tapped.
            feedReportBottomsheetRadioGroup.check(R.id.feed_report_bottomsheet_radio_button_spam)

            feedReportBottomsheetReportButton.setOnClickListener {
                feedReportBottomsheetReportLayout.visibility = View.VISIBLE
                // The Kotlin textSize setter calls setTextSize(float), so 18F is read in sp.
                feedReportBottomsheetReportTextview.textSize = 18F
                // With no context the font family is null, and Typeface.create then falls back to
                // the default family in normal style.
                feedReportBottomsheetReportTextview.typeface = Typeface.create(
                    context?.let { ResourcesCompat.getFont(it, R.font.dmsans_bold) }, Typeface.NORMAL
                )
            }

            feedReportBottomsheetSubmitButton.setOnClickListener {
                // Spam and inappropriate map to their types; any other checked id, such as a third
                // button, becomes OTHER.
                val reportType = when (feedReportBottomsheetRadioGroup.checkedRadioButtonId) {
                    R.id.feed_report_bottomsheet_radio_button_spam -> ReportType.SPAM
                    R.id.feed_report_bottomsheet_radio_button_inappropriate -> ReportType.INAPPROPRIATE
                    else -> ReportType.OTHER
                }
                // Without a comment seq there is nothing to report, and the sheet only closes.
                arguments?.getLong("feedCommentSeq")?.let { seq ->
                    commentViewModel.reportComment(seq, reportType.name, feedReportBottomsheetReportEdittext.text.toString())
                }
                // The sheet closes whether or not a report was sent.
                dismiss()
            }
        }
    }
}
