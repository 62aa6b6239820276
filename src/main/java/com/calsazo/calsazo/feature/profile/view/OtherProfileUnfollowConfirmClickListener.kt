/*
 * Applies an unfollow optimistically: the follow layouts are swapped and the follower count is
 * lowered first, and both are undone only if myFollowViewModel.unfollow fails.
 */
package com.calsazo.calsazo.feature.profile.view

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.feature.feed.dialog.CheckUnfollowBottomSheetDialog
import kotlinx.coroutines.launch

class OtherProfileUnfollowConfirmClickListener(
    private val activity: OtherProfileActivity,
) : CheckUnfollowBottomSheetDialog.OnButtonClickListener {

    override fun onConfirm() {
        // we need to reflect it on UI immediately
        activity.binding.otherProfileFollowLayout.visibility = View.VISIBLE
        activity.binding.otherProfileAlreadyFollowedLayout.visibility = View.GONE

        activity.lifecycleScope.launch {
            activity.otherProfileViewModel.decrementFollowersCount()

            // On failure, each of the three changes made above is reversed, so the layouts and the
            // count return to the followed state; on success nothing more happens here.
            activity.myFollowViewModel.unfollow(activity.userSeq).onFailure {
                activity.binding.otherProfileFollowLayout.visibility = View.GONE
                activity.binding.otherProfileAlreadyFollowedLayout.visibility = View.VISIBLE
                activity.otherProfileViewModel.incrementFollowersCount()
            }
        }
    }
}
