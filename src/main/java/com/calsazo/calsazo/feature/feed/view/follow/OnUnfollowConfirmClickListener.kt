package com.calsazo.calsazo.feature.feed.view.follow

import com.calsazo.domain.feature.post.model.FollowUser
import com.calsazo.calsazo.feature.feed.dialog.CheckUnfollowBottomSheetDialog

/**
 * Confirming the unfollow sheet hands the user to the adapter's listener.
 */
class OnUnfollowConfirmClickListener(
    private val adapter: FollowAdapter,
    private val followUser: FollowUser,
) : CheckUnfollowBottomSheetDialog.OnButtonClickListener {
    override fun onConfirm() {
        adapter.listener?.onUnfollowClick(followUser)
    }
}
