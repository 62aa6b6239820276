/*
 * Opens the profile's more-options sheet. Guests get nothing. The user's own profile gets the edit
 * sheet, wired to OtherProfileMyProfileOptionClickListener. Any other profile gets the report
 * sheet, with OtherProfileOptionClickListener and the viewed user passed under the "user" key.
 */
package com.calsazo.calsazo.feature.profile.view

import android.os.Bundle
import com.calsazo.calsazo.feature.feed.dialog.FeedDetailMyProfileEditBottomSheetDialog
import com.calsazo.calsazo.feature.feed.dialog.ReportUserBottomSheetDialog

class ProfileMoreClickCoroutine(
    private val activity: OtherProfileActivity,
) {

    suspend fun run() {
        if (activity.isGuest()) return

        if (activity.isMe) {
            val fragmentManager = activity.supportFragmentManager
            val optionClickListener = OtherProfileMyProfileOptionClickListener(activity)
            val tag = "FeedDetailMyProfileEditBottomSheetDialog"
            // Looking up the tag first keeps repeated taps from adding a second copy of the sheet
            // while one is still attached.
            if (fragmentManager.findFragmentByTag(tag) == null) {
                val dialog = FeedDetailMyProfileEditBottomSheetDialog()
                dialog.setButtonClickListener(optionClickListener)
                // commitAllowingStateLoss lets the transaction go through even after the activity
                // has saved its state, where a plain commit would throw.
                fragmentManager.beginTransaction().add(dialog, tag).commitAllowingStateLoss()
            }
        } else {
            val fragmentManager = activity.supportFragmentManager
            val optionClickListener = OtherProfileOptionClickListener(activity)
            val userToReport = activity.otherPublicUser
            val tag = "FeedEditBottomSheetDialog"
            if (fragmentManager.findFragmentByTag(tag) == null) {
                val dialog = ReportUserBottomSheetDialog()
                val bundle = Bundle()
                bundle.putSerializable("user", userToReport)
                dialog.arguments = bundle
                dialog.setButtonClickListener(optionClickListener)
                fragmentManager.beginTransaction().add(dialog, tag).commitAllowingStateLoss()
            }
        }
    }
}
