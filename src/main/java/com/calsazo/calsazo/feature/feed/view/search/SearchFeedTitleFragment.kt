/*
 * Shows post search results as a scrolling feed: a header adapter followed by a post adapter, fed
 * by the activity-scoped SearchPostViewModel. Result launchers are registered in onCreate, and the
 * adapters, click handlers and flow collectors are wired in onViewCreated. Clicks on a post lead
 * to its detail screen, the author's profile, the ad link, a like or unlike, or an options sheet.
 * The options sheet either edits, deletes or changes the privacy of the user's own post, or gives
 * other options for someone else's post. The loading status switches between a shimmer placeholder
 * and the list. Scrolling near the end asks the view model for more posts, based on the posts
 * already shown.
 */
package com.calsazo.calsazo.feature.feed.view.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.ad.model.CalsazoAd
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.feature.post.model.Posts
import com.calsazo.domain.feature.post.model.Posts.Companion.buildListItems
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.CalsazoApplication.Companion.openUrl
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentSearchFeedTitleBinding
import com.calsazo.calsazo.feature.feed.dialog.FeedEditMyPostBottomSheetDialog
import com.calsazo.calsazo.feature.feed.dialog.OtherFeedOptionBottomSheetDialog
import com.calsazo.calsazo.feature.feed.view.FeedDetailActivity
import com.calsazo.calsazo.feature.feed.view.FeedRecentRecyclerViewAdapter
import com.calsazo.calsazo.feature.feed.view.edit.EditPostBoardTypeSelectActivity
import com.calsazo.calsazo.feature.feed.viewmodel.PostMainViewModel
import com.calsazo.calsazo.feature.feed.viewmodel.SearchPostViewModel
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.util.ViewUtil
import com.calsazo.calsazo.global.viewmodel.GlobalViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchFeedTitleFragment : Hilt_SearchFeedTitleFragment(R.layout.fragment_search_feed_title) {

    /**
     * View binding is resolved from the fragment's view, so it is only usable between
     * onViewCreated and view destruction.
     */
    val binding: FragmentSearchFeedTitleBinding by viewBinding(FragmentSearchFeedTitleBinding::bind)

    /**
     * All four view models are scoped to the host activity, so their state is shared with any
     * other fragment of that activity that uses the same classes.
     */
    private val postMainViewModel: PostMainViewModel by activityViewModels()
    private val searchPostViewModel: SearchPostViewModel by activityViewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val globalViewModel: GlobalViewModel by activityViewModels()

    private val headerAdapter = SearchHeaderRecyclerViewAdapter()
    /**
     * Assigned in onViewCreated; reading it earlier throws, and fetchMoreFunc and the posts
     * collector both rely on it being set first.
     */
    private lateinit var recentPostAdapter: FeedRecentRecyclerViewAdapter
    private lateinit var concatAdapter: ConcatAdapter

    private lateinit var feedDetailActivityForResult: ActivityResultLauncher<Intent>
    private lateinit var postEditResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Result codes other than the two checked here are ignored.
     */
    private fun handleFeedActivityResult(result: ActivityResult) {
        // RESULT_UPDATE_DETAIL_PAGE triggers a feed refresh
        if (result.resultCode == FeedDetailActivity.RESULT_UPDATE_DETAIL_PAGE) {
            CalsazoApplication.refreshFeed()
        } else if (result.resultCode == Activity.RESULT_OK) {
            // A plain RESULT_OK from the detail screen is forwarded to the global view model
            // rather than causing a refresh.
            globalViewModel.dreamCopied()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launchers have to be registered before the fragment reaches STARTED, which is why both
        // are created here and not in a click handler. This one's callback is empty, so the edit
        // screen's result has no effect here.
        postEditResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }

        feedDetailActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleFeedActivityResult(result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the view model and lifecycle owner to data binding so bound expressions can
        // observe it. The list is shown and the shimmer hidden until the loading collector says
        // otherwise.
        binding.apply {
            viewModel = searchPostViewModel
            lifecycleOwner = this@SearchFeedTitleFragment

            shimmer.visibility = View.GONE
            feedRecyclerview.visibility = View.VISIBLE
        }

        recentPostAdapter = FeedRecentRecyclerViewAdapter(
            loginViewModel
        ).apply {
            setOnItemClickListener(
                object : FeedRecentRecyclerViewAdapter.OnItemClickListener {
                    override fun onMoreClick(profileView: View, post: Post) {
                        // Offline, a dialog is shown and nothing else happens.
                        if (!BasicDialog.checkOnlineAndShowDialog(activity)) {
                            return
                        }

                        lifecycleScope.launch {
                            // A guest is sent to login and the sheet is not opened.
                            if (isGuest()) return@launch

                            val postUser = post.user
                            // Only a post with a known author can count as the user's own. For
                            // example, if the author seq is 42 and the fetched user seq is 42, the
                            // edit sheet opens; if it is 7, or the author is null, control falls
                            // through to the other-options sheet.
                            if (postUser != null) {
                                val currentUser = loginViewModel.fetchUser()

                                if (postUser.seq == currentUser.seq) {
                                    FeedEditMyPostBottomSheetDialog.show(
                                        parentFragmentManager,
                                        post,
                                        object :
                                            FeedEditMyPostBottomSheetDialog.OnButtonClickListener {
                                            override fun onDeleteButtonClick() {
                                                // Deletion needs confirmation; the loading dialog is
                                                // shown before the coroutine starts and dismissed in
                                                // both the success and failure branches.
                                                BasicDialog.showAlertDialog(
                                                    this@SearchFeedTitleFragment,
                                                    R.string.delete_post_dialog_title,
                                                    R.string.delete_post_dialog_message,
                                                    R.string.delete_post_dialog_confirm,
                                                    null,
                                                    R.string.delete_post_dialog_cancel,
                                                    onPositiveClick = {
                                                        CalsazoApplication.vibrate()
                                                        CalsazoApplication.showLoadingDialog(
                                                            parentFragmentManager
                                                        )
                                                        lifecycleScope.launch {
                                                            // The server call uses the seq of the copy from
                                                            // markDeleted, and that same copy is logged on
                                                            // success.
                                                            val deletedPost = post.markDeleted()
                                                            val result =
                                                                postMainViewModel.deletePostToServer(
                                                                    deletedPost.seq
                                                                )
                                                            result.onSuccess {
                                                                CalsazoApplication.refreshFeed()
                                                                CalsazoApplication.showToast(
                                                                    activity,
                                                                    "Deleted!"
                                                                )
                                                                CalsazoApplication.dismissLoadingDialog(
                                                                    parentFragmentManager
                                                                )
                                                                CalsazoEvents.logDeletePost(
                                                                    deletedPost
                                                                )
                                                            }
                                                            result.onFailure {
                                                                CalsazoApplication.showToast(
                                                                    activity,
                                                                    "Oops, something went wrong. Please try again later."
                                                                )
                                                                CalsazoApplication.getLogRepository().logError(
                                                                    "Delete Fail ${it.message}"
                                                                )
                                                                CalsazoApplication.dismissLoadingDialog(
                                                                    parentFragmentManager
                                                                )
                                                            }
                                                        }
                                                    }
                                                )
                                            }

                                            override fun onPrivateButtonClick(isChecked: Boolean) {
                                                lifecycleScope.launch {
                                                    CalsazoApplication.showLoadingDialog(
                                                        parentFragmentManager
                                                    )
                                                    // Only the privacy flag differs from the post being
                                                    // shown; the rest is sent to the server unchanged.
                                                    val privatePost = post.copy(isPrivate = isChecked)

                                                    val result =
                                                        postMainViewModel.updatePostToServer(
                                                            privatePost
                                                        )
                                                    result.onSuccess {
                                                        CalsazoApplication.refreshFeed()
                                                        CalsazoApplication.dismissLoadingDialog(
                                                            parentFragmentManager
                                                        )
                                                    }
                                                    result.onFailure {
                                                        CalsazoApplication.showToast(
                                                            activity,
                                                            "Oops, something went wrong. Please try again later."
                                                        )
                                                        CalsazoApplication.getLogRepository().logError(
                                                            "Private 설정 변경 실패 ${it.message}"
                                                        )
                                                    }

                                                    CalsazoApplication.dismissLoadingDialog(parentFragmentManager)
                                                }
                                            }

                                            override fun onEditButtonClick() {
                                                // These keys are how the edit flow learns which post
                                                // and board type it is editing.
                                                val extras: Map<String, Any?> = mapOf(
                                                    "editing_post_seq" to post.seq,
                                                    "editing_post_boardtype" to post.boardType,
                                                )
                                                ActivityTransition.launchWithExtras(
                                                    requireActivity(),
                                                    EditPostBoardTypeSelectActivity::class.java,
                                                    extras,
                                                    postEditResultLauncher
                                                )
                                            }
                                        })
                                    // Returning here keeps the other-options sheet from opening on
                                    // top of the edit sheet.
                                    return@launch
                                }
                            }

                            OtherFeedOptionBottomSheetDialog.show(parentFragmentManager, post)
                        }
                    }

                    override fun onProfileClick(profileView: View, post: Post) {
                        val postUser = post.user
                        if (postUser != null) {

                            lifecycleScope.launch {
                                // The last argument tells the profile screen whether the author is
                                // the current user, found by comparing seq values.
                                OtherProfileActivity.startProfile(
                                    activity,
                                    postUser,
                                    loginViewModel.fetchUser().seq == postUser.seq
                                )
                            }
                        }
                    }

                    override fun onBoardClick(profileView: View, boardType: BoardType) {
                        CalsazoApplication.changeFeedBoardType(boardType)
                    }

                    override fun onContentClick(moreView: View, post: Post) {
                        // Both content and main-text clicks open the detail screen through the
                        // same launcher, so its result reaches handleFeedActivityResult; they
                        // differ only in the boolean passed to navigate.
                        FeedDetailActivity.navigate(activity, post, feedDetailActivityForResult, true)
                    }

                    override fun onLike(post: Post) {
                        // The like runs on the IO dispatcher in a new scope that is not tied to
                        // the fragment, so it carries on after the view is gone. A post without a
                        // seq is skipped.
                        CoroutineScope(Dispatchers.IO).launch {
                            post.seq?.let { postMainViewModel.likePost(it) }
                        }
                    }

                    override fun onUnlike(post: Post) {
                        CoroutineScope(Dispatchers.IO).launch {
                            post.seq?.let { postMainViewModel.neutralizePost(it) }
                        }
                    }

                    override fun onMainTextClick(mainTextView: View, post: Post) {
                        FeedDetailActivity.navigate(activity, post, feedDetailActivityForResult, false)
                    }

                    override fun onAdClick(ad: CalsazoAd) {
                        // Does nothing when the ad has no link or the fragment is no longer
                        // attached.
                        ad.linkUrl?.let { url ->
                            activity?.let { it.openUrl(url) }
                        }
                    }
                }
            )
        }

        // Header items come first, so adapter positions of posts are offset by the header's item
        // count, and position 0 is the header.
        concatAdapter = ConcatAdapter(headerAdapter, recentPostAdapter)
        binding.feedRecyclerview.apply {
            adapter = concatAdapter
            // With no item animator, list updates apply without change animations.
            itemAnimator = null
        }

        // Only entries that carry a post are passed on, so other list entries are dropped. For
        // example, ten posts and two ad entries produce Posts of ten.
        val fetchMoreFunc = {
            val curPosts = recentPostAdapter.currentList.mapNotNull { it.post }
            searchPostViewModel.fetchMorePosts(Posts(curPosts))
        }

        // The listener calls fetchMoreFunc when the scroll nears the end, so each request is based
        // on the list as it is at that moment.
        binding.feedRecyclerview.addOnScrollListener(ViewUtil.onFetchMoreScrollListener(fetchMoreFunc))

        // Collected on the view lifecycle scope because the block touches binding views.
        viewLifecycleOwner.lifecycleScope.launch {
            searchPostViewModel.isPostSearchLoading.collectLatest { isLoading ->
                when (isLoading) {
                    // While loading, the shimmer replaces the list entirely.
                    LoadingStatus.LOADING -> {
                        binding.shimmer.visibility = View.VISIBLE
                        binding.shimmer.startShimmer()
                        binding.feedRecyclerview.visibility = View.GONE
                    }

                    LoadingStatus.SUCCESS -> {
                        binding.shimmer.visibility = View.GONE
                        binding.shimmer.stopShimmer()
                        binding.feedRecyclerview.visibility = View.VISIBLE
                    }

                    // A failure restores the list the same way as a success, so the previous
                    // results stay visible.
                    LoadingStatus.FAILED -> {
                        binding.shimmer.visibility = View.GONE
                        binding.shimmer.stopShimmer()
                        binding.feedRecyclerview.visibility = View.VISIBLE
                    }

                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            // isAdmobVisible is read once per emission, so a later change to it only takes effect
            // when posts emits again. A null posts value submits null to the adapter.
            searchPostViewModel.posts.collectLatest { posts ->
                recentPostAdapter.submitList(posts?.buildListItems(CalsazoApplication.isAdmobVisible.value))
            }
        }

        // A pull to refresh only clears the spinner; no data is requested here.
        binding.feedSwipeRefreshLayout.setOnRefreshListener {
            binding.feedSwipeRefreshLayout.isRefreshing = false
        }
        binding.scrollToTopButton.setOnClickListener {
            // Scrolls to the header at position 0 rather than to the first post.
            binding.feedRecyclerview.smoothScrollToPosition(0)
        }
    }

    /**
     * Returns true and starts the login screen when the user is not logged in, so callers should
     * just stop. It suspends because the login check runs in a coroutine.
     */
    private suspend fun isGuest(): Boolean {
        val isLoggedIn = loginViewModel.checkLoggedIn()
        if (!isLoggedIn) {
            LoginActivity.startFromFragment(this@SearchFeedTitleFragment)
            return true
        }

        return false
    }
}
