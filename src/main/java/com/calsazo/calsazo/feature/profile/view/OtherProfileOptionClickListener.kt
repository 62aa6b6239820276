/*
 * Handles the choices made in the report sheet on another user's profile. Blocking and reporting
 * both pass the connectivity check first. Inside a coroutine on the activity's lifecycle scope
 * they then pass the guest check and call the activity's view model with activity.userSeq.
 * Unblocking is handed back to the activity.
 */
package com.calsazo.calsazo.feature.profile.view

import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.feed.dialog.ReportType
import com.calsazo.calsazo.feature.feed.dialog.ReportUserBottomSheetDialog
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.event.CalsazoEventManager
import kotlinx.coroutines.launch

class OtherProfileOptionClickListener(
    private val activity: OtherProfileActivity,
) : ReportUserBottomSheetDialog.OnButtonClickListener {

    override fun onBlockConfirmed() {
        if (!BasicDialog.checkOnlineAndShowDialog(activity)) return

        activity.lifecycleScope.launch {
            if (activity.isGuest()) return@launch

            val fragmentManager = activity.supportFragmentManager

            // The dismiss call comes after the whole onSuccess/onFailure chain, so the loading
            // dialog is removed after either outcome.
            CalsazoApplication.showLoadingDialog(fragmentManager)

            activity.otherProfileViewModel.blockUser(activity.userSeq).onSuccess {
                CalsazoApplication.showToast(activity, "User blocked")
                CalsazoApplication.refreshFeed()
                activity.finish()
            }.onFailure {
                CalsazoApplication.getLogRepository().log("Failed to onBlockUserButtonClicked", "df_log", it)
                CalsazoApplication.showToast(activity, "Unable to block user. Please try again.")
            }
            CalsazoApplication.dismissLoadingDialog(fragmentManager)
        }
        // This runs as soon as launch returns. The event is therefore logged without waiting for
        // the block, and also when the coroutine stops for a guest or the request fails.
        CalsazoEventManager.logEvent("complete_block_profile", null)
    }

    override fun onUnblockConfirmed() {
        activity.showUnblockDialog()
    }

    override fun onReportSubmitted(reportType: ReportType, reportReason: String) {
        if (!BasicDialog.checkOnlineAndShowDialog(activity)) return

        activity.lifecycleScope.launch {
            if (activity.isGuest()) return@launch

            // The confirmation alert is shown before reportUser is called, and reportUser's
            // outcome is not read here.
            BasicDialog.showAlertDialogFromActivity(
                activity = activity,
                titleResId = R.string.feed_edit_report_post_check_dialog_title,
                messageResId = R.string.feed_edit_report_post_check_dialog_message,
                positiveButtonResId = R.string.feed_edit_report_post_check_dialog_confirm,
            )
            activity.otherProfileViewModel.reportUser(
                activity.userSeq,
                reportType.name,
                reportReason,
            )
        }
    }
}
