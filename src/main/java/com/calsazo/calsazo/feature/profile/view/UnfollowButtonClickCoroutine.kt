/*
 * Shows the unfollow confirmation sheet for the viewed user, with
 * OtherProfileUnfollowConfirmClickListener handling the confirm, unless the viewer is a guest.
 */
package com.calsazo.calsazo.feature.profile.view

import com.calsazo.calsazo.feature.feed.dialog.CheckUnfollowBottomSheetDialog

class UnfollowButtonClickCoroutine(
    private val activity: OtherProfileActivity,
) {

    suspend fun run() {
        if (activity.isGuest()) return
        CheckUnfollowBottomSheetDialog.show(
            fragmentManager = activity.supportFragmentManager,
            listener = OtherProfileUnfollowConfirmClickListener(activity),
            checkType = CheckUnfollowBottomSheetDialog.Companion.CheckType.UNFOLLOW,
            user = activity.otherPublicUser ?: return
        )
    }
}
