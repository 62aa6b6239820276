/*
 * Pages one board's posts into a FeedRecentRecyclerViewAdapter. onCreate picks the board and
 * registers two result launchers; onViewCreated wires the item callbacks, the fetch-more scroll
 * listener, the post/premium flow that rebuilds list items, the shimmer, swipe refresh and the
 * app-wide refresh signal, then starts the first fetch. Likes, deletes and privacy updates go to
 * the activity-scoped PostMainViewModel, while paging stays in the fragment-scoped board view
 * model. The own-post sheet's callbacks delete, open the editor through postEditResultLauncher, or
 * toggle privacy.
 */
package com.calsazo.calsazo.feature.feed.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.ad.model.CalsazoAd
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.feature.post.model.Posts.Companion.buildListItems
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.CalsazoApplication.Companion.openUrl
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentFeedNotForYouBinding
import com.calsazo.calsazo.feature.feed.dialog.FeedEditMyPostBottomSheetDialog
import com.calsazo.calsazo.feature.feed.dialog.OtherFeedOptionBottomSheetDialog
import com.calsazo.calsazo.feature.feed.view.edit.EditPostBoardTypeSelectActivity
import com.calsazo.calsazo.feature.feed.viewmodel.BoardTypePostPagingViewModel
import com.calsazo.calsazo.feature.feed.viewmodel.PostMainViewModel
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.util.ViewUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Feed tab of one board type, read from the "board_type" argument (the BoardType ordinal). Its
 * posts and paging come from BoardTypePostPagingViewModel; the list and sheets are those of the
 * hot tab.
 */
@AndroidEntryPoint
class FeedByBoardTypeFragment : Hilt_FeedByBoardTypeFragment(R.layout.fragment_feed_not_for_you) {

    val binding by viewBinding(FragmentFeedNotForYouBinding::bind)

    private val postMainViewModel: PostMainViewModel by activityViewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so every board tab pages its own posts.
     */
    val boardViewModel: BoardTypePostPagingViewModel by viewModels()

    private lateinit var recentPostAdapter: FeedRecentRecyclerViewAdapter
    private lateinit var feedDetailActivityForResult: ActivityResultLauncher<Intent>
    private lateinit var postEditResultLauncher: ActivityResultLauncher<Intent>

    companion object {
        fun newInstance(boardType: BoardType) = FeedByBoardTypeFragment().apply {
            arguments = Bundle().apply { putInt("board_type", boardType.ordinal) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads back the ordinal written by newInstance. For example, a board stored as 2 is read
        // as BoardType.entries[2], and missing arguments fall back to entries[0].
        boardViewModel.boardType = BoardType.entries[arguments?.getInt("board_type") ?: 0]

        // Detail results use mode 1 (101 refreshes every feed, -1 this board); edits use mode 0.
        feedDetailActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            FeedByBoardTypeListener(this, 1)
        )
        // Both launchers are registered in onCreate because registerForActivityResult must run
        // before the fragment is started; registering later, for example in a click handler,
        // throws.
        postEditResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            FeedByBoardTypeListener(this, 0)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is built for each view, since the view and its RecyclerView are recreated
        // with it.
        recentPostAdapter = FeedRecentRecyclerViewAdapter(loginViewModel).apply {
            setOnItemClickListener(object : FeedRecentRecyclerViewAdapter.OnItemClickListener {
                override fun onProfileClick(view: View, post: Post) {
                    // A post without a user opens no profile.
                    val user = post.user ?: return
                    lifecycleScope.launch {
                        val currentUser = loginViewModel.fetchUser()
                        // The null check keeps two unknown seqs from counting as the same user.
                        val isMyProfile = user.seq != null && currentUser.seq == user.seq
                        OtherProfileActivity.startProfile(activity, user, isMyProfile)
                    }
                }

                override fun onContentClick(view: View, post: Post) {
                    // Content and main-text taps differ only in the last flag passed to navigate;
                    // both report back through feedDetailActivityForResult.
                    FeedDetailActivity.navigate(activity, post, feedDetailActivityForResult, true)
                }

                override fun onMoreClick(view: View, post: Post) {
                    // The online check runs before the login check, so an offline user sees the
                    // dialog and never reaches the login screen.
                    if (!BasicDialog.checkOnlineAndShowDialog(context)) return
                    lifecycleScope.launch {
                        if (isGuest()) return@launch
                        val postUserSeq = post.user?.seq
                        // Only the author gets the edit sheet; a post whose user seq is null, or
                        // belongs to someone else, gets the report sheet.
                        if (postUserSeq != null && postUserSeq == loginViewModel.fetchUser().seq) {
                            FeedEditMyPostBottomSheetDialog.show(parentFragmentManager, post, onMyPostOptionClickListener(post))
                        } else {
                            OtherFeedOptionBottomSheetDialog.show(parentFragmentManager, post)
                        }
                    }
                }

                override fun onMainTextClick(view: View, post: Post) {
                    FeedDetailActivity.navigate(activity, post, feedDetailActivityForResult, false)
                }

                override fun onLike(post: Post) {
                    // A post with no seq is not sent.
                    lifecycleScope.launch { post.seq?.let { postMainViewModel.likePost(it) } }
                }

                override fun onUnlike(post: Post) {
                    lifecycleScope.launch { post.seq?.let { postMainViewModel.neutralizePost(it) } }
                }

                override fun onAdClick(ad: CalsazoAd) {
                    // An ad without a link does nothing.
                    val url = ad.linkUrl ?: return
                    requireContext().openUrl(url)
                }

                override fun onBoardClick(view: View, boardType: BoardType) {
                    // Changes the board app-wide instead of reloading this tab.
                    CalsazoApplication.changeFeedBoardType(boardType)
                }
            })
        }

        binding.feedRecyclerview.apply {
            adapter = recentPostAdapter
            // With no item animator, rows changed by a resubmitted list redraw in place without
            // change animations.
            itemAnimator = null
            // fetchMorePosts is called each time the ViewUtil scroll listener fires its callback.
            addOnScrollListener(ViewUtil.onFetchMoreScrollListener {
                boardViewModel.fetchMorePosts()
            })
        }

        // combine runs again when either the posts or the premium flag changes, so the list gains
        // or loses ads on a premium switch. isAdmobVisible is only read at that moment, not
        // observed. A null posts value submits null, which clears the list.
        lifecycleScope.launch {
            // Premium users never get ad items in the list.
            combine(
                boardViewModel.posts,
                CalsazoApplication.isPremiumUser,
            ) { posts, isPremiumUser ->
                posts?.buildListItems(!isPremiumUser && CalsazoApplication.isAdmobVisible.value)
            }.collectLatest { items ->
                recentPostAdapter.submitList(items)
            }
        }

        // The shimmer covers the list until the first load ends either way.
        binding.shimmer.visibility = View.VISIBLE
        // The list stays hidden behind the shimmer until the first load finishes.
        binding.feedRecyclerview.visibility = View.GONE
        binding.shimmer.startShimmer()

        viewLifecycleOwner.lifecycleScope.launch {
            // Loading and any other status leave the shimmer running; nothing here shows it again
            // once it is hidden.
            boardViewModel.isLoading.collectLatest { status ->
                if (status == LoadingStatus.SUCCESS || status == LoadingStatus.FAILED) {
                    binding.shimmer.visibility = View.GONE
                    binding.shimmer.stopShimmer()
                    binding.feedRecyclerview.visibility = View.VISIBLE
                }
            }
        }

        // Swipe refresh uses the same mode-0 listener as the edit launcher.
        binding.feedSwipeRefreshLayout.setOnRefreshListener(FeedByBoardTypeListener(this, 0))

        lifecycleScope.launch {
            // Every emission of the app-wide refresh state reloads this board's posts.
            CalsazoApplication.refreshAndScrollToTopState.collectLatest {
                boardViewModel.refreshPosts()
            }
        }

        // First page; later pages come from the scroll listener.
        boardViewModel.fetchPosts()
    }

    private fun onMyPostOptionClickListener(post: Post) = object : FeedEditMyPostBottomSheetDialog.OnButtonClickListener {
        override fun onDeleteButtonClick() {
            lifecycleScope.launch {
                // The loading dialog stays up until the delete returns, then closes on success and
                // on failure alike. Success refreshes every feed rather than only this board.
                CalsazoApplication.showLoadingDialog(parentFragmentManager)
                postMainViewModel.deletePostToServer(post.seq)
                    .onSuccess { CalsazoApplication.refreshFeed() }
                    .onFailure { CalsazoApplication.showToast(requireContext(), "Oops, something went wrong. Please try again later.") }
                CalsazoApplication.dismissLoadingDialog(parentFragmentManager)
            }
        }

        override fun onEditButtonClick() {
            // Passes the post's seq and board type as extras; the editor's result returns through
            // postEditResultLauncher.
            ActivityTransition.launchWithExtras(
                requireActivity(),
                EditPostBoardTypeSelectActivity::class.java,
                mapOf("editing_post_seq" to post.seq, "editing_post_boardtype" to post.boardType),
                postEditResultLauncher,
            )
        }

        override fun onPrivateButtonClick(isChecked: Boolean) {
            lifecycleScope.launch {
                // The copy carries the new isPrivate value. Only a successful update refreshes
                // this board; a failure changes nothing shown.
                postMainViewModel.updatePostToServer(post.copy(isPrivate = isChecked))
                    .onSuccess { boardViewModel.refreshPosts() }
            }
        }
    }

    /**
     * Opens the login screen and returns true for a user who is not logged in.
     */
    suspend fun isGuest(): Boolean {
        // Called from onMoreClick after the online check; when it returns true the login screen
        // has already been started.
        if (!loginViewModel.checkLoggedIn()) {
            LoginActivity.startFromFragment(this)
            return true
        }
        return false
    }
}
