/*
 * Shows the hot-posts feed tab as a RecyclerView built from HotPostPagingViewModel pages combined
 * with the premium-user flag, which decides whether ad items are mixed into the list. Adapter
 * callbacks route taps to profile and detail screens, option bottom sheets, or like, delete and
 * update calls on PostMainViewModel. Results from the detail and dream launchers, pull-to-refresh
 * and the app-wide refresh flows from CalsazoApplication all reload the posts. A shimmer covers
 * the list from view creation until the loading status reports SUCCESS or FAILED.
 */
package com.calsazo.calsazo.feature.feed.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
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
import com.calsazo.calsazo.feature.feed.viewmodel.HotPostPagingViewModel
import com.calsazo.calsazo.feature.feed.viewmodel.PostMainViewModel
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.BNVFragmentType
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.util.ViewUtil
import com.calsazo.calsazo.global.viewmodel.GlobalViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FeedHotFragment : Hilt_FeedHotFragment(R.layout.fragment_feed_not_for_you) {

    /**
     * Bound lazily from the fragment's view through the bind function, so it is only usable
     * between view creation and view destruction.
     */
    private val binding by viewBinding(FragmentFeedNotForYouBinding::bind)

    private val postMainViewModel: PostMainViewModel by activityViewModels()
    private val hotPostViewModel: HotPostPagingViewModel by activityViewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val globalViewModel: GlobalViewModel by activityViewModels()

    /**
     * Created in onViewCreated, so touching it earlier throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var recentPostAdapter: FeedRecentRecyclerViewAdapter
    private lateinit var feedDetailActivityForResult: ActivityResultLauncher<Intent>
    private lateinit var postEditResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var feedDreamActivityForResult: ActivityResultLauncher<Intent>

    /**
     * The launchers are registered here because the Activity Result API requires registration
     * before the fragment is started; registering later throws IllegalStateException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        feedDetailActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> feedDetailActivityForResultCallback(result) }
        // The edit screen's result is discarded, so returning from editing does not reload posts
        // through this launcher.
        postEditResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {}
        feedDreamActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> feedDreamActivityForResultCallback(result) }
    }

    private fun feedDetailActivityForResultCallback(result: ActivityResult) {
        refreshFeedAfterResult(result)
    }

    private fun feedDreamActivityForResultCallback(result: ActivityResult) {
        refreshFeedAfterResult(result)
    }

    /**
     * The result code is not read, so a cancelled screen reloads the posts just like a successful
     * one.
     */
    private fun refreshFeedAfterResult(result: ActivityResult) {
        hotPostViewModel.refreshPosts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recentPostAdapter = FeedRecentRecyclerViewAdapter(loginViewModel).apply {
            setOnItemClickListener(object : FeedRecentRecyclerViewAdapter.OnItemClickListener {
                override fun onProfileClick(v: View, post: Post) {
                    // Posts without an author ignore profile taps.
                    val user = post.user ?: return
                    lifecycleScope.launch {
                        val hostActivity = activity
                        val currentUser = loginViewModel.fetchUser()
                        // A null seq on the post's author never counts as the current user's own
                        // profile, even if the current user's seq is also null.
                        val isMyProfile = user.seq != null && currentUser.seq == user.seq
                        OtherProfileActivity.startProfile(
                            hostActivity,
                            user,
                            isMyProfile,
                        )
                    }
                }

                override fun onContentClick(v: View, post: Post) {
                    // Same navigation as onMainTextClick except that the last argument is true
                    // instead of false.
                    FeedDetailActivity.navigate(activity, post, feedDetailActivityForResult, true)
                }

                override fun onMoreClick(v: View, post: Post) {
                    // Nothing happens offline beyond the dialog shown by the check.
                    if (!BasicDialog.checkOnlineAndShowDialog(context)) return
                    lifecycleScope.launch {
                        // For a logged-out user isGuest has already opened the login screen, so
                        // the option sheet is skipped.
                        if (isGuest()) return@launch
                        val user = post.user
                        // Posts without an author always get the other-user options sheet.
                        if (user == null) {
                            OtherFeedOptionBottomSheetDialog.show(parentFragmentManager, post)
                            return@launch
                        }

                        val postUserSeq = user.seq
                        val loggedInUser = loginViewModel.fetchUser()
                        val loggedInUserSeq = loggedInUser.seq

                        // The post counts as the user's own only when both seqs are non-null and
                        // equal; otherwise the other-user options sheet is shown below.
                        if (postUserSeq != null && postUserSeq == loggedInUserSeq) {
                            FeedEditMyPostBottomSheetDialog.show(parentFragmentManager, post, object : FeedEditMyPostBottomSheetDialog.OnButtonClickListener {
                                override fun onDeleteButtonClick() {
                                    BasicDialog.showAlertDialog(this@FeedHotFragment, R.string.delete_post_dialog_title, R.string.delete_post_dialog_message, R.string.delete_post_dialog_confirm, null, R.string.delete_post_dialog_cancel, onPositiveClick = {
                                        CalsazoApplication.vibrate()
                                        CalsazoApplication.showLoadingDialog(parentFragmentManager)

                                        lifecycleScope.launch {
                                            // The copy is what the success branch passes to the
                                            // delete-event logger.
                                            val deletedPost = post.copy()
                                            postMainViewModel.deletePostToServer(deletedPost.seq).also { result ->
                                                result.onSuccess {
                                                    // Both branches dismiss the loading dialog shown
                                                    // before the call; success also triggers an app-wide
                                                    // feed refresh.
                                                    CalsazoApplication.refreshFeed()
                                                    CalsazoApplication.showToast(requireContext(), "Deleted!")
                                                    CalsazoApplication.dismissLoadingDialog(parentFragmentManager)
                                                    CalsazoEvents.logDeletePost(deletedPost)
                                                }.onFailure {
                                                    CalsazoApplication.showToast(requireContext(), "Oops, something went wrong. Please try again later.")
                                                    CalsazoApplication.getLogRepository().log("Delete Fail ${it.message}")
                                                    CalsazoApplication.dismissLoadingDialog(parentFragmentManager)
                                                }
                                            }
                                        }
                                    })
                                }

                                override fun onEditButtonClick() {
                                    ActivityTransition.launchWithExtras(
                                        requireActivity(),
                                        EditPostBoardTypeSelectActivity::class.java,
                                        mapOf("editing_post_seq" to post.seq, "editing_post_boardtype" to post.boardType),
                                        postEditResultLauncher,
                                    )
                                }

                                override fun onPrivateButtonClick(isChecked: Boolean) {
                                    lifecycleScope.launch {
                                        CalsazoApplication.showLoadingDialog(parentFragmentManager)

                                        // Only isPrivate differs from the shown post; the whole
                                        // copy is sent to the server.
                                        val newPost = post.copy(isPrivate = isChecked)

                                        postMainViewModel.updatePostToServer(newPost).also { result ->
                                            result.onSuccess {
                                                CalsazoApplication.refreshFeed()
                                                CalsazoApplication.dismissLoadingDialog(parentFragmentManager)
                                            }.onFailure {
                                                CalsazoApplication.showToast(requireContext(), "Oops, something went wrong. Please try again later.")
                                                CalsazoApplication.getLogRepository().log("Private 설정 변경 실패 ${it.message}")
                                            }
                                        }

                                        // Runs after either result, so the loading dialog is
                                        // closed on failure too.
                                        CalsazoApplication.dismissLoadingDialog(parentFragmentManager)
                                    }
                                }
                            })
                        } else {
                            OtherFeedOptionBottomSheetDialog.show(parentFragmentManager, post)
                        }
                    }
                }

                override fun onLike(post: Post) {
                    // The call runs in a new IO scope that is not tied to the fragment, so it is
                    // not cancelled when the fragment goes away; posts with a null seq are
                    // skipped.
                    CoroutineScope(Dispatchers.IO).launch {
                        post.seq?.let {
                            postMainViewModel.likePost(it)
                        }
                    }
                }

                override fun onUnlike(post: Post) {
                    CoroutineScope(Dispatchers.IO).launch {
                        post.seq?.let {
                            postMainViewModel.neutralizePost(it)
                        }
                    }
                }

                override fun onMainTextClick(view: View, post: Post) {
                    FeedDetailActivity.navigate(activity, post, feedDetailActivityForResult, false)
                }

                override fun onAdClick(ad: CalsazoAd) {
                    // Ads without a link URL ignore taps.
                    val url = ad.linkUrl ?: return
                    requireContext().openUrl(url)
                }

                override fun onBoardClick(view: View, boardType: BoardType) {
                    // Board changes go through the application object rather than this fragment's
                    // view models.
                    CalsazoApplication.changeFeedBoardType(boardType)
                }
            })
        }

        binding.feedRecyclerview.apply {
            adapter = recentPostAdapter
            // With no item animator, each submitted list replaces rows without change animations.
            itemAnimator = null
            // The shared scroll listener asks the paging view model for the next page when it
            // fires.
            addOnScrollListener(ViewUtil.onFetchMoreScrollListener {
                hotPostViewModel.fetchMorePosts()
            })
        }

        // Launched on the fragment's lifecycleScope, so this collection is tied to the fragment's
        // lifecycle rather than its view's.
        lifecycleScope.launch {
            // combine emits when either the posts or the premium flag changes; a null posts value
            // submits a null list to the adapter.
            combine(
                hotPostViewModel.posts,
                CalsazoApplication.isPremiumUser,
            ) { posts, isPremiumUser ->
                // Premium users never get ad items in the list
                if (isPremiumUser) {
                    // For example, a premium user always gets buildListItems(false), whatever
                    // isAdmobVisible holds.
                    posts?.buildListItems(false)
                } else {
                    // isAdmobVisible is read once per emission, so a change to it alone does not
                    // rebuild the list.
                    posts?.buildListItems(CalsazoApplication.isAdmobVisible.value)
                }
            }.collectLatest { items ->
                recentPostAdapter.submitList(items)
            }
        }

        // Each new view starts with the shimmer showing and the list hidden until a terminal
        // loading status arrives.
        binding.shimmer.visibility = View.VISIBLE
        binding.feedRecyclerview.visibility = View.GONE
        binding.shimmer.startShimmer()

        viewLifecycleOwner.lifecycleScope.launch {
            // Statuses other than SUCCESS and FAILED leave the shimmer and list as they are.
            hotPostViewModel.isLoading.collectLatest { status ->
                when (status) {
                    LoadingStatus.SUCCESS, LoadingStatus.FAILED -> {
                        // 성공/실패 모두 shimmer 중단 및 recyclerview 노출
                        binding.shimmer.visibility = View.GONE
                        binding.shimmer.stopShimmer()
                        binding.feedRecyclerview.visibility = View.VISIBLE
                        // Also ends the pull-to-refresh spinner started by the swipe listener.
                        binding.feedSwipeRefreshLayout.isRefreshing = false
                    }
                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            // collectLatest cancels a previous reaction that is still running when a new value
            // arrives.
            CalsazoApplication.refreshAndScrollToTopState.collectLatest {
                hotPostViewModel.refreshPosts()
            }
        }

        binding.feedSwipeRefreshLayout.setOnRefreshListener {
            hotPostViewModel.refreshPosts()
        }

        lifecycleScope.launch {
            CalsazoApplication.refreshState.collectLatest {
                // After fetching, the list waits 800 ms before clamping its scroll position; a new
                // refresh value within that window cancels the pending clamp.
                hotPostViewModel.fetchPosts()
                delay(800)
                // view is null once the view is destroyed, so the clamp is skipped in that case.
                this@FeedHotFragment.view?.findViewById<RecyclerView>(R.id.feed_recyclerview)?.let(ViewUtil::clampScrollPosition)
            }
        }

        lifecycleScope.launch {
            // Only scroll-to-top events for FRAGMENT_FEED clamp this list; other tabs' events are
            // ignored.
            globalViewModel.scrollToTop.collect { nav ->
                if (nav == BNVFragmentType.FRAGMENT_FEED) {
                    this@FeedHotFragment.view?.findViewById<RecyclerView>(R.id.feed_recyclerview)?.let(ViewUtil::clampScrollPosition)
                }
            }
        }
    }

    /**
     * Returns true and opens the login screen when the user is not logged in, so callers just stop
     * their handling; returns false without side effects otherwise.
     */
    suspend fun isGuest(): Boolean {
        val isLoggedIn = loginViewModel.checkLoggedIn()
        if (!isLoggedIn) {
            LoginActivity.startFromFragment(this@FeedHotFragment)
            return true
        }
        return false
    }
}
