package com.calsazo.calsazo.feature.profile.view

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.ad.model.CalsazoAd
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.feature.feed.view.FeedDetailActivity
import com.calsazo.calsazo.feature.feed.view.FeedRecentRecyclerViewAdapter
import com.calsazo.calsazo.global.dialog.BasicDialog
import kotlinx.coroutines.launch

/**
 * Sends feed-item clicks from the profile feed list back to the owning ProfileFeedFragment, which
 * supplies the scope, view models and launchers.
 */
class FeedItemClickListener(
    private val fragment: ProfileFeedFragment
) : FeedRecentRecyclerViewAdapter.OnItemClickListener {

    override fun onProfileClick(view: View, post: Post) {
        // 다른 사용자의 프로필로 이동
        post.user?.let { user ->
            fragment.lifecycleScope.launch {
                val activity = fragment.activity
                // fetchUser suspends, so this runs in the fragment's scope; the author counts as
                // the logged-in user only when the seq values match.
                val loginUser = fragment.loginViewModel.fetchUser()
                OtherProfileActivity.startProfile(
                    activity,
                    user,
                    loginUser.seq == user.seq
                )
            }
        }
    }

    override fun onItemOptionClick(view: View, post: Post) {
        // 옵션 클릭 처리
        if (!BasicDialog.checkOnlineAndShowDialog(fragment.context)) return

        fragment.lifecycleScope.launch {
            fragment.showPostOption(post)
        }
    }
    
    override fun onBoardClick(view: View, boardType: BoardType) {
        // 보드 클릭 처리 - MainActivity 시작
        MainActivity.start(fragment.requireContext())
        // The board type is handed over through the application object, not to the start call.
        CalsazoApplication.changeFeedBoardType(boardType)
    }
    
    override fun onMoreClick(view: View, post: Post) {
        // 더 보기 클릭 처리
        FeedDetailActivity.navigate(
            fragment.activity,
            post,
            fragment.feedDetailActivityForResult,
            true
        )
    }
    
    override fun onMainTextClick(view: View, post: Post) {
        // 메인 텍스트 클릭 처리
        fragment.openFeedDetail(post)
    }

    override fun onLikeClicked(post: Post) {
        // 좋아요 처리
        fragment.lifecycleScope.launch {
            fragment.postMainViewModel
                .onLikeClicked(post, fragment)
        }
    }

    override fun onAdClick(ad: CalsazoAd) {
        // 광고 클릭 처리
        ad.linkUrl?.let {
            CalsazoApplication.openUrl(fragment.requireContext(), it)
        }
    }

    override fun onNeutralizeClicked(post: Post) {
        // 중립화 처리
        fragment.lifecycleScope.launch {
            // A post without a seq cannot be neutralized; the feed is refreshed only on success,
            // and failure is silent.
            val postSeq = post.seq ?: return@launch
            
            val postMainViewModel = fragment.postMainViewModel
            
            postMainViewModel.neutralizePost(postSeq).onSuccess {
                // Refresh feed
                CalsazoApplication.refreshFeed()
            }
        }
    }

}
