/*
 * Reports the profile's user with the given type and reason, skipping guests, after showing a
 * confirmation dialog.
 */
package com.calsazo.calsazo.feature.feed.view.other_profile

import android.app.AlertDialog
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.feed.dialog.ReportType

class ReportUserHandler(
    private val activity: OtherProfileActivity,
    private val reportType: ReportType,
    private val reportReason: String
) {
    suspend fun onReportButtonClicked() {
        if (activity.isGuest()) { return }

        val dialog = AlertDialog.Builder(activity)
        with (dialog) {
            setTitle(R.string.feed_edit_report_post_check_dialog_title)
            setMessage(R.string.feed_edit_report_post_check_dialog_message)
            // The empty listener lets the button do nothing but dismiss the dialog.
            setPositiveButton(R.string.feed_edit_report_post_check_dialog_confirm) { _, _ -> }
            create().show()
        }
        // Runs right after show() returns, not from the button, and sends the enum constant's name
        // as the type.
        activity.otherProfileViewModel.reportUser(activity.userId, reportType.name, reportReason)
    }
}
