/*
 * Handles the report sheet's submit for one post. When offline, it shows the no-internet dialog
 * instead. When online, it asks for confirmation in an AlertDialog. Only the positive button sends
 * the post id, the report type name and the reason to reportPost.
 */
package com.calsazo.calsazo.feature.feed.view.main

import android.app.AlertDialog
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.feed.dialog.ReportBottomSheetDialog
import com.calsazo.calsazo.feature.feed.dialog.ReportType

class ReportDialogButtonClickListener(
    private val fragment: FeedByBoardTypeFragment,
    private val feed: Post
) : ReportBottomSheetDialog.OnButtonClickListener {
    override fun onReportButtonClicked(reportType: ReportType, reportReason: String) {
        // Connectivity is checked once, at submit time, not again when the user confirms.
        if (!CalsazoApplication.isOnline()) {
            fragment.showNoInternetDialog()
            return
        }

        val builder = AlertDialog.Builder(fragment.context)
        builder.setTitle(R.string.feed_edit_report_post_check_dialog_title)
        builder.setMessage(R.string.feed_edit_report_post_check_dialog_message)

        builder.setPositiveButton(R.string.feed_edit_report_post_check_dialog_confirm) { _, _ ->
            feed.id?.let {
                fragment.postByBoardTypeViewModel.reportPost(
                    it, reportType.name, reportReason
                )
            }
        }

        builder.create().show()
    }

}
