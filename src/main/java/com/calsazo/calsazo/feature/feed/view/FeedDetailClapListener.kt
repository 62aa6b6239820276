/*
 * Handles clicks in the feed detail clap list. Like and neutralize each first check that the
 * device is online and the user is not a guest. They then send the request through the activity's
 * post detail view model and update the adapter's clap data at once, adding or removing the
 * current user. Finally they report the change through onAddClapClick. Viewing liked users opens
 * one bottom sheet dialog, keyed by a fragment tag. Subclasses supply the abstract callbacks, and
 * all state is read from the given activity.
 */
package com.calsazo.calsazo.feature.feed.view

import android.os.Bundle
import com.calsazo.domain.feature.post.model.LikeUserReqType
import com.calsazo.calsazo.feature.feed.dialog.FeedClappedByBottomSheetDialog
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.event.CalsazoEventManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class FeedDetailClapListener(
    private val activity: FeedDetailActivity
): FeedDetailClapAdapter.OnClickListener {
    abstract fun onShowLikedUsersClick(feedSeq: Long)

    abstract fun onAddClapClick(addClapEvent: AddClapPostEvent)

    override fun onLikeClicked(clapData: PostClapData) {
        // This is a fresh main-thread scope not bound to the activity lifecycle, so finishing the
        // activity does not cancel it.
        CoroutineScope(Dispatchers.Main).launch {
            if (!BasicDialog.checkOnlineAndShowDialog(activity)) return@launch
            if (activity.isGuest()) return@launch

            // A null seq skips the server call, but the local update below still runs.
            clapData.seq?.let {
                activity.postDetailViewModel.likePost(it)
            }

            val adapter = activity.feedDetailClapAdapter
            val likedUsers = clapData.likedUsers.toMutableList()
            // The current user is added locally without waiting for a server result.
            likedUsers.add(activity.loginViewModel.fetchUser().toPublicUser())
            
            adapter.setClapData(
                clapData.copy(
                    likedUsers = likedUsers
                ).like()
            )
            onAddClapClick(AddClapPostEvent(clapData.seq, true))
        }
    }

    override fun onNeutralizeClicked(clapData: PostClapData) {
        CoroutineScope(Dispatchers.Main).launch {
            if (!BasicDialog.checkOnlineAndShowDialog(activity)) return@launch
            if (activity.isGuest()) return@launch

            clapData.seq?.let {
                activity.postDetailViewModel.neutralizePost(it)
            }

            val adapter = activity.feedDetailClapAdapter
            val likedUsers = clapData.likedUsers.toMutableList()
            val me = likedUsers.find { user ->
                user.seq == activity.loginViewModel.fetchUser().seq
            }

            // If the current user is not found, the list stays as is and only unlike() is applied.
            me?.let { likedUsers.remove(it) }
            
            adapter.setClapData(
                clapData.copy(
                    likedUsers = likedUsers
                ).unlike()
            )
            onAddClapClick(AddClapPostEvent(clapData.seq, false))
        }
    }

    override fun onViewLikedUsers(clapData: PostClapData) {
        if (!BasicDialog.checkOnlineAndShowDialog(activity)) return

        val fragmentManager = activity.supportFragmentManager
        val likeUserReqType = LikeUserReqType.FEED
        val seq = clapData.seq

        val fragmentTag = "FeedClappedByBottomSheetDialog"
        val fragment = fragmentManager.findFragmentByTag(fragmentTag)

        // The tag lookup stops a second dialog from opening while one is attached, and a null seq
        // opens nothing.
        if (fragment == null && seq != null) {
            CalsazoEventManager.logEvent(
                "view_list_clap_user",
                null,
            )

            fragmentManager.beginTransaction().apply {
                val bsDialogFragment = FeedClappedByBottomSheetDialog()
                val bundle = Bundle()
                bundle.apply {
                    putSerializable("likeUserReqType", likeUserReqType)
                    putLong("seq", seq)
                }
                bsDialogFragment.arguments = bundle

                // Container id 0 adds the dialog fragment without placing it in a view container.
                add(0, bsDialogFragment, fragmentTag)
                commitAllowingStateLoss()
            }
        }
    }
}
