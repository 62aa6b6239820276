/*
 * Handles the dialog's confirm button by unblocking the activity's user through its block view
 * model, with a loading dialog shown around the call.
 */
package com.calsazo.calsazo.feature.profile.view

import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.feed.dialog.CheckUnfollowBottomSheetDialog
import kotlinx.coroutines.launch

class OtherProfileUnblockListener(
    private val activity: OtherProfileActivity
) : CheckUnfollowBottomSheetDialog.OnButtonClickListener {
    override fun onConfirm() {
        // This runs in the activity's lifecycle scope, so the work is cancelled if the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            val supportFragmentManager = activity.supportFragmentManager
            CalsazoApplication.showLoadingDialog(supportFragmentManager)
            activity.blockViewModel.unblock(activity.userSeq)
            CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
        }
    }
}
