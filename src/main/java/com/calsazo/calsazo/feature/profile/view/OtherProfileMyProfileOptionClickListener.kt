/*
 * Handles the bottom sheet's edit option by running the online check, then opening profile
 * editing, which applies its own guest check.
 */
package com.calsazo.calsazo.feature.profile.view

import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.feature.feed.dialog.FeedDetailMyProfileEditBottomSheetDialog
import com.calsazo.calsazo.global.dialog.BasicDialog
import kotlinx.coroutines.launch

class OtherProfileMyProfileOptionClickListener(private val activity: OtherProfileActivity) :
    FeedDetailMyProfileEditBottomSheetDialog.OnButtonClickListener {
    override fun onEditClick() {
        if (BasicDialog.checkOnlineAndShowDialog(activity)) {
            // Launched in lifecycleScope because the handler is suspend, which also ties it to the
            // activity's lifecycle.
            activity.lifecycleScope.launch {
                activity.onMyProfileEditButtonClick()
            }
        }
    }
}
