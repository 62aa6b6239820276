/*
 * Reacts to a report submitted from the report sheet. Offline users see the no-internet dialog.
 * Otherwise a confirmation alert is shown, and only its positive button sends the report through
 * postMainViewModel.
 */
package com.calsazo.calsazo.feature.feed.view.main.for_you

import android.app.AlertDialog
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.feed.dialog.ReportBottomSheetDialog
import com.calsazo.calsazo.feature.feed.dialog.ReportType

class FeedForYouReportDialogButtonClickListener(
    private val fragment: FeedForYouFragment,
    private val feed: Post
) : ReportBottomSheetDialog.OnButtonClickListener {

    override fun onReportButtonClicked(reportType: ReportType, reportReason: String) {
        // The connectivity check happens before the alert, so no confirmation is shown offline.
        if (!CalsazoApplication.isOnline()) {
            fragment.showNoInternetDialog()
            return
        }

        AlertDialog.Builder(fragment.context).apply {
            setTitle(R.string.feed_edit_report_post_check_dialog_title)
            setMessage(R.string.feed_edit_report_post_check_dialog_message)
            // The report type is sent by its enum name, and a post with a null id is not reported
            // at all.
            setPositiveButton(R.string.feed_edit_report_post_check_dialog_confirm) { _, _ ->
                feed.id?.let { id -> fragment.postMainViewModel.reportPost(id, reportType.name, reportReason) }
            }
        }.create().show()

    }
}
