package com.calsazo.calsazo.feature.feed.view

import android.os.Bundle
import com.calsazo.domain.feature.post.model.LikeUserReqType
import com.calsazo.calsazo.feature.feed.dialog.FeedClappedByBottomSheetDialog

/**
 * The list of users who clapped one post: the clapped-by sheet opened for a feed seq.
 */
class LikedUserListDialogFragment : FeedClappedByBottomSheetDialog() {

    companion object {
        fun newInstance(feedSeq: Long) = LikedUserListDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("likeUserReqType", LikeUserReqType.FEED)
                putLong("seq", feedSeq)
            }
        }
    }
}
