/*
 * Handles the report sheet's submit button. When online, it asks the user to confirm, then sends
 * the report through the fragment's post view model. When offline, it shows the fragment's
 * no-internet dialog instead, and nothing is sent.
 */
package com.calsazo.calsazo.feature.feed.view.for_you

import android.app.AlertDialog

import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.feed.dialog.ReportBottomSheetDialog
import com.calsazo.calsazo.feature.feed.dialog.ReportType

class FeedForYouReportDialogButtonClickListener(private val fragment: FeedForYouFragment, val feed: Post) : ReportBottomSheetDialog.OnButtonClickListener {
    override fun onReportButtonClicked(reportType: ReportType, reportReason: String) {
        if (CalsazoApplication.isOnline()) {
            AlertDialog.Builder(fragment.context).apply {
                setTitle(R.string.feed_edit_report_post_check_dialog_title)
                setMessage(R.string.feed_edit_report_post_check_dialog_message)
                // The report is sent only from this positive button. The type is passed as its
                // enum name string, and a post with a null id sends nothing.
                setPositiveButton(R.string.feed_edit_report_post_check_dialog_confirm) { _, _ ->
                    feed.id?.let { postId ->
                        fragment.postMainViewModel.reportPost(postId, reportType.name, reportReason)
                    }
                }
                create().show()
            }
        } else {
            fragment.showNoInternetDialog()
        }
    }
}
