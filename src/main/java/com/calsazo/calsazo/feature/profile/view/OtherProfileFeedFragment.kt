/*
 * Shows one user's posts inside a profile screen as a RecyclerView that puts a post/like count
 * header ahead of the post list. onCreate reads the user id from the arguments and hands it to the
 * activity-scoped OtherProfileViewModel. onViewCreated then builds the adapters, starts the first
 * fetch and collects several flows. Each collector calls hideAllLayouts and then shows exactly one
 * state: list, empty, failed or private. Item clicks open the post detail, or they show option
 * sheets after a login check, and the sheet for the user's own posts lets them edit or delete.
 */
package com.calsazo.calsazo.feature.profile.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.feature.post.model.Posts.Companion.buildListItems
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentProfileFeedBinding
import com.calsazo.calsazo.feature.feed.dialog.FeedEditMyPostBottomSheetDialog
import com.calsazo.calsazo.feature.feed.dialog.OtherFeedOptionBottomSheetDialog
import com.calsazo.calsazo.feature.feed.view.FeedDetailActivity
import com.calsazo.calsazo.feature.feed.view.edit.EditPostBoardTypeSelectActivity
import com.calsazo.calsazo.feature.feed.view.FeedRecentRecyclerViewAdapter
import com.calsazo.calsazo.feature.feed.viewmodel.PostMainViewModel
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.profile.viewmodel.OtherProfileViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import com.calsazo.calsazo.global.util.ViewUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OtherProfileFeedFragment : Hilt_OtherProfileFeedFragment(R.layout.fragment_profile_feed) {

    val binding by viewBinding(FragmentProfileFeedBinding::bind)

    /**
     * Compared with the logged-in user's seq in isMe, which decides whether the private-account
     * layout applies.
     */
    private var userSeq: Long = 0L

    /**
     * All three view models are activity-scoped, so they are shared with the host activity and
     * with any sibling fragments.
     */
    val otherProfileViewModel: OtherProfileViewModel by activityViewModels()
    val postMainViewModel: PostMainViewModel by activityViewModels()
    val loginViewModel: LoginViewModel by activityViewModels()

    private lateinit var profileNumberOfPostsViewAdapter: ProfileNumberOfPostsViewAdapter
    lateinit var recentPostAdapter: FeedRecentRecyclerViewAdapter

    private lateinit var concatAdapter: ConcatAdapter

    /**
     * Both launchers have empty callbacks, so results from the detail and edit screens are
     * ignored. They are registered in onCreate because registerForActivityResult must be called
     * before the fragment is started.
     */
    lateinit var feedDetailActivityForResult: ActivityResultLauncher<Intent>
    lateinit var postEditResultLauncher: ActivityResultLauncher<Intent>

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // If the argument is missing, userSeq stays 0, and that value is passed to the view
            // model.
            userSeq = it.getLong("user_id", 0)
        }

        // Set here, before onViewCreated calls fetchPosts, so the first fetch targets this user.
        otherProfileViewModel.userSeq = userSeq

        feedDetailActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
        postEditResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        profileNumberOfPostsViewAdapter = ProfileNumberOfPostsViewAdapter()
        recentPostAdapter = FeedRecentRecyclerViewAdapter(loginViewModel).apply {
            setOnItemClickListener(onFeedItemClickListener)
        }

        // The count header comes first, then the posts.
        concatAdapter = ConcatAdapter(profileNumberOfPostsViewAdapter, recentPostAdapter)

        binding.profileFeedRecyclerview.run {
            layoutManager = LinearLayoutManager(context)
            adapter = concatAdapter
            // With no item animator, resubmitted lists are not animated.
            itemAnimator = null
            // Paging: the listener that ViewUtil builds triggers fetchMorePosts on scroll.
            addOnScrollListener(
                ViewUtil.onFetchMoreScrollListener {
                        otherProfileViewModel.fetchMorePosts()
                }
            )
        }

        // The shimmer started below stays visible until the posts, failed or private collector
        // calls hideAllLayouts.
        otherProfileViewModel.fetchPosts()

        viewLifecycleOwner.lifecycleScope.launch {
            otherProfileViewModel.profileStatistics.collect { statistics ->
                profileNumberOfPostsViewAdapter.updateCounts(statistics.feedCount, statistics.likeCount)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A null or empty list shows the empty layout; any other list shows the recycler. Both
            // cases first hide the shimmer through hideAllLayouts.
            otherProfileViewModel.posts.collect { posts ->
                hideAllLayouts()
                if (posts.isNullOrEmpty()) {
                    binding.profileFeedEmptyPostsLayout.isVisible = true
                } else {
                    binding.profileFeedRecyclerview.isVisible = true
                }
                recentPostAdapter.submitList(posts?.buildListItems(isAdOn = false))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only FAILED has an effect; every other status leaves the current layout as it is.
            otherProfileViewModel.isLoadingFetchPosts.map { it == LoadingStatus.FAILED }.collect { isLoadingFailed ->
                if (isLoadingFailed) {
                    hideAllLayouts()
                    binding.profileFeedLoadingFailedLayout.isVisible = true
                }
            }
        }

        // Makes the loading shimmer visible and running unless it already is.
        if (binding.profileFeedShimmer.isGone) {
            binding.profileFeedShimmer.visibility = View.VISIBLE
        }
        if (!binding.profileFeedShimmer.isShimmerStarted) {
            binding.profileFeedShimmer.startShimmer()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only true triggers a refetch; false emissions are ignored.
            postMainViewModel.isRefreshed.collect { isRefreshed ->
                if (isRefreshed) {
                    otherProfileViewModel.fetchPosts()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A null profile counts as not private. The viewer's own private profile still shows
            // its posts, because isMe suspends to load the logged-in user and compare seqs.
            otherProfileViewModel.otherProfileInfo.map { it?.isPrivateAccount == true }.collect { isPrivate ->
                if (isPrivate && !isMe()) {
                    hideAllLayouts()
                    binding.profileFeedPrivateLayout.isVisible = true
                }
            }
        }

        // The refresh text is shown on the failed layout path and reloads through onRefresh.
        binding.profileFeedRefreshTextview.setOnThrottleClickListener { onRefresh() }
    }

    fun openFeedDetail(post: Post) {
        FeedDetailActivity.navigate(
            activity,
            post,
            feedDetailActivityForResult,
            false,
        )
    }

    /**
     * Shows the shimmer and refetches; the posts or failed collector replaces the shimmer once a
     * result arrives.
     */
    private fun onRefresh() {
        lifecycleScope.launch {
            hideAllLayouts()
            binding.profileFeedShimmer.isVisible = true
            binding.profileFeedShimmer.startShimmer()
            otherProfileViewModel.fetchPosts()
        }
    }

    /**
     * Hides the shimmer too, so any state shown afterwards also ends the loading look. The signup
     * layout is never set visible by this fragment.
     */
    fun hideAllLayouts() {
        binding.profileFeedSignupLayout.isVisible = false
        binding.profileFeedEmptyPostsLayout.isVisible = false
        binding.profileFeedPrivateLayout.isVisible = false
        binding.profileFeedLoadingFailedLayout.isVisible = false
        binding.profileFeedRecyclerview.isVisible = false
        binding.profileFeedShimmer.isVisible = false
    }

    // Sends guests to the login screen.
    suspend fun isGuest(): Boolean {
        // Returns true when the user is not logged in, so callers such as onItemOptionClick stop
        // early.
        val isGuest = !loginViewModel.checkLoggedIn()
        if (isGuest) {
            LoginActivity.start(context)
        }

        return isGuest
    }

    private suspend fun isMe(): Boolean {
        val user = loginViewModel.fetchUser()

        // If the argument was missing, userSeq is 0 and is compared as is.
        return user.seq == userSeq
    }

    /**
     * This getter builds a new listener on each read. It is read once, in onViewCreated. The
     * adapter's clicks go to FeedItemClickListener.
     */
    private val onFeedItemClickListener
        get() = object : FeedItemClickListener(this@OtherProfileFeedFragment) {
            override fun onItemClick(post: Post) {
                openFeedDetail(post)
            }

            // The login check runs first. A post whose user matches the logged-in seq gets the
            // edit/delete sheet. Any other post, including one with a null user, gets the
            // other-user options sheet.
            override fun onItemOptionClick(post: Post) {
                lifecycleScope.launch {
                    if (isGuest()) return@launch

                    val postUser = post.user
                    if (postUser != null && postUser.seq == loginViewModel.fetchUser().seq) {
                        FeedEditMyPostBottomSheetDialog.show(
                            parentFragmentManager,
                            post,
                            onMyPostOptionClickListener(post),
                        )
                    } else {
                        OtherFeedOptionBottomSheetDialog.show(
                            parentFragmentManager, post
                        )
                    }
                }
            }

            // Does nothing when the post has no user. isMe is passed as true when the clicked
            // user's seq equals the logged-in user's.
            fun onProfileClick(post: Post) {
                post.user?.let {
                    lifecycleScope.launch {
                        OtherProfileActivity.startProfile(
                            activity,
                            it,
                            isMe = loginViewModel.fetchUser().seq == it.seq,
                        )
                    }
                }
            }
        }

    /**
     * Builds a listener that captures this post, so edit and delete act on the post whose options
     * were opened.
     */
    private fun onMyPostOptionClickListener(post: Post) =
        object : FeedEditMyPostBottomSheetDialog.OnMyPostOptionClickListener {
            override fun onEditClick() {
                // Passes the post's seq and board type as extras; the launcher's result is
                // ignored.
                ActivityTransition.launchWithExtras(requireActivity(), EditPostBoardTypeSelectActivity::class.java, mapOf("editing_post_seq" to post.seq, "editing_post_boardtype" to post.boardType), postEditResultLauncher)
            }

            override fun onDeleteClick() {
                lifecycleScope.launch {
                    postMainViewModel.deletePost(post)
                    // Runs after deletePost returns in the same coroutine, so the reloaded list is
                    // fetched after the delete call.
                    otherProfileViewModel.fetchPosts()
                }
            }
        }
}
