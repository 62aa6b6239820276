/*
 * Shows the signed-in user's own posts in a profile tab as a paged list under a post-count row.
 * Depending on the status of the first loaded item, it switches among signup, empty, private and
 * load-failure layouts. A ConcatAdapter joins the count adapter and the recent-post adapter, and
 * each emission of the profile paging flow is submitted to the post adapter and then updates the
 * count. The view models are shared at activity scope, so like, delete, pin, scroll-to-top and
 * posts-updated events raised elsewhere reload or refresh this list. Activity result launchers are
 * registered in onCreate and later used by item clicks and the edit option.
 */
package com.calsazo.calsazo.feature.profile.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.global.util.ResponseStatus
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentProfileFeedBinding
import com.calsazo.calsazo.feature.feed.dialog.FeedEditMyPostBottomSheetDialog
import com.calsazo.calsazo.feature.feed.dialog.OtherFeedOptionBottomSheetDialog
import com.calsazo.calsazo.feature.feed.view.FeedDetailActivity
import com.calsazo.calsazo.feature.feed.view.FeedRecentRecyclerViewAdapter
import com.calsazo.calsazo.feature.feed.view.edit.EditPostBoardTypeSelectActivity
import com.calsazo.calsazo.feature.feed.viewmodel.PostMainViewModel
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.profile.viewmodel.MyProfilePostPagingViewModel
import com.calsazo.calsazo.feature.profile.viewmodel.MyProfileViewModel
import com.calsazo.calsazo.feature.profile.viewmodel.ProfileViewPagerViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.customview.SnackbarBackgroundColor
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import com.calsazo.calsazo.global.customview.showSnackbar
import com.calsazo.calsazo.global.util.ViewUtil
import com.calsazo.calsazo.global.viewmodel.GlobalViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Passes the layout id to the Hilt-generated base so the fragment inflates it and the binding
 * delegate can bind to its root.
 */
@AndroidEntryPoint
class ProfileFeedFragment :
    Hilt_ProfileFeedFragment(R.layout.fragment_profile_feed) {

    /**
     * Bound to the view, so it is only usable while the fragment's view exists.
     */
    val binding by viewBinding(FragmentProfileFeedBinding::bind)
    lateinit var concatAdapter: ConcatAdapter
    /**
     * Results from the detail screen are handled by onFeedDetailActivityResult.
     */
    private lateinit var feedDetailActivityForResult: ActivityResultLauncher<Intent>
    private lateinit var feedDreamActivityForResult: ActivityResultLauncher<Intent>
    private lateinit var postEditResultLauncher: ActivityResultLauncher<Intent>
    lateinit var profileNumberOfPostsViewAdapter: ProfileNumberOfPostsViewAdapter
    /**
     * Nullable and created in onViewCreated; the later !! uses rely on that having run.
     */
    var recentPostAdapter: FeedRecentRecyclerViewAdapter? = null

    /**
     * activityViewModels gives the same instances as the host activity and sibling fragments,
     * which is how events from other screens reach this list.
     */
    val profileViewPagerViewModel: ProfileViewPagerViewModel by activityViewModels()
    private val postMainViewModel: PostMainViewModel by activityViewModels()
    val profilePostPagingViewModel: MyProfilePostPagingViewModel by activityViewModels()
    val loginViewModel: LoginViewModel by activityViewModels()
    private val globalViewModel: GlobalViewModel by activityViewModels()
    val myProfileViewModel: MyProfileViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launchers are registered in onCreate because the Activity Result API throws if
        // registration happens once the fragment has started.
        feedDetailActivityForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onFeedDetailActivityResult(result)
            }
        // binding.root is read when the result arrives, not at registration, when no view exists
        // yet.
        postEditResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                resolvePostEditResultFromWriteActivity(
                    result = result,
                    bindingRoot = binding.root,
                    accountViewModel = loginViewModel,
                    globalViewModel = globalViewModel,
                    postMainViewModel = postMainViewModel
                )
            }
        feedDreamActivityForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                resolveChangeDreamResult(
                    result = result,
                    bindingRoot = binding.root,
                    globalViewModel = globalViewModel,
                    accountViewModel = loginViewModel,
                    postMainViewModel = postMainViewModel
                )
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        profileNumberOfPostsViewAdapter = ProfileNumberOfPostsViewAdapter()
        recentPostAdapter = FeedRecentRecyclerViewAdapter(loginViewModel).apply {
            setOnItemClickListener(onFeedItemClickListener())
        }
        // The count adapter is listed first, so its row sits above the posts.
        concatAdapter = ConcatAdapter(profileNumberOfPostsViewAdapter, recentPostAdapter!!)
        binding.profileFeedRecyclerview.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = concatAdapter
            // With no item animator, refreshes and new paging data replace rows without change
            // animations.
            itemAnimator = null
            // When ViewUtil's fetch-more listener fires, the post adapter is asked to retry.
            addOnScrollListener(ViewUtil.onFetchMoreScrollListener {
                recentPostAdapter?.retry()
            })
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Guests get the signup layout with the shimmer hidden. Logged-in users have stale
            // status layouts cleared before the paging flow is collected.
            loginViewModel.loggedInAndPositiveFlows(
                onNotLoggedIn = {
                    hideShimmer()
                    binding.profileFeedSignupLayout.visibility = View.VISIBLE
                },
                onLoggedInAndPositive = {
                    hideStatusLayouts()
                    profilePostPagingViewModel.getPosts().collectLatest { postEntities ->
                        hideShimmer()

                        // The status of the first entry chooses the layout. A null first entry
                        // only marks posts as loaded.
                        val first = postEntities.first
                        if (first == null) {
                            myProfileViewModel._isPostsLoaded.value = true


                        } else {
                            when (first.status) {
                                // Server errors show the failure layout and leave _isPostsLoaded
                                // untouched, unlike the other branches.
                                ResponseStatus.J_NETWORK_ERROR, ResponseStatus.J_BAD_REQUEST, ResponseStatus.J_UNAUTHORIZED, ResponseStatus.J_INTERNAL_SERVER_ERROR -> binding.profileFeedLoadingFailedLayout.visibility =
                                    View.VISIBLE

                                ResponseStatus.J_FORBIDDEN -> {
                                    myProfileViewModel._isPostsLoaded.value = true
                                }

                                // PAGING ERROR
                                ResponseStatus.P_ERROR, ResponseStatus.P_NETWORK_ERROR, ResponseStatus.P_UNAUTHORIZED -> {
                                    // Paging errors only raise a snackbar and leave the layouts as
                                    // they are. The fallback text covers a detached fragment with
                                    // no context.
                                    showSnackbar(
                                        binding.root,
                                        context?.getString(R.string.error_code_5501)
                                            ?: "Wild Error",
                                        SnackbarBackgroundColor.NEGATIVE
                                    )
                                }

                                // PAGING FORBIDDEN
                                ResponseStatus.P_FORBIDDEN -> {
                                    // A forbidden paging result shows the private layout instead
                                    // of posts.
                                    binding.profileFeedPrivateLayout.visibility = View.VISIBLE
                                    myProfileViewModel._isPostsLoaded.value = true

                                }

                                // PAGING EMPTY
                                ResponseStatus.P_EMPTY -> {
                                    binding.profileFeedEmptyPostsLayout.visibility = View.VISIBLE
                                    myProfileViewModel._isPostsLoaded.value = true
                                }

                                // PAGING SUCCESS
                                else -> {
                                    // Success hides the empty layout in case an earlier emission
                                    // showed it.
                                    binding.profileFeedEmptyPostsLayout.visibility = View.GONE
                                    myProfileViewModel._isPostsLoaded.value = true

                                }
                            }
                        }
                        // Runs for every emission whatever the status. The count row then gets the
                        // adapter's itemCount at that moment, so it reflects the rows the adapter
                        // holds, not a server total.
                        recentPostAdapter!!.submitData(postEntities)
                        profileNumberOfPostsViewAdapter.updateNumberOfPosts(
                            recentPostAdapter!!.itemCount
                        )
                    }
                }
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            postMainViewModel.postEditResponse.collectLatest { }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A successful delete refreshes the list so the removed post drops out.
            postMainViewModel.postDeleteResponse.collectLatest {
                if (it.status == ResponseStatus.SUCCESS) {
                    recentPostAdapter!!.refresh()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            postMainViewModel.postLikeResponse.collectLatest {
                if (it.status == ResponseStatus.SUCCESS) {
                    // After a successful like, the list reloads and the view model's profile-feed
                    // update hook is called.
                    recentPostAdapter?.refresh()
                    postMainViewModel.updatePignOnProfileFeedUpdated()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A successful pin only calls the update hook and does not refresh here.
            postMainViewModel.postPinResponse.collectLatest {
                if (it.status == ResponseStatus.SUCCESS) {
                    postMainViewModel.updatePignOnProfileFeedUpdated()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each scroll-to-top event from the pager reloads the feed from a cleared cache.
            profileViewPagerViewModel.profileTabScrollToTop.collectLatest {
                onRefreshListener()
            }
        }

        binding.profileFeedRefreshTextview.setOnThrottleClickListener {
            onRefreshListener()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission carries a pair. When first is true, the feed reloads through
            // onRefreshListener, and the shimmer is shown either way. The second value chooses the
            // load: 0L loads by dream id -1L, and any other value loads by that owner. For
            // example, (false, 42L) shows the shimmer and calls loadPostsByOwnerId(42L).
            postMainViewModel._isPostsUpdated.collect {
                if (it.peekContent().first) {
                    onRefreshListener()
                }
                binding.profileFeedShimmer.visibility = View.VISIBLE
                binding.profileFeedShimmer.showShimmer(true);
                binding.profileFeedShimmer.startShimmer()
                if (it.peekContent().second == 0L) {
                    // The let block ignores globalViewModel's third value, so this call always
                    // passes -1L.
                    globalViewModel.data.value.third.let {
                        profilePostPagingViewModel.loadPostsByDreamId(-1L)
                    }
                } else {
                    profilePostPagingViewModel.loadPostsByOwnerId(
                        it.peekContent().second
                    )
                }
            }
        }
    }

    /**
     * A new listener object is built on each call; it is attached to the post adapter once in
     * onViewCreated.
     */
    private fun onFeedItemClickListener() = object : FeedRecentRecyclerViewAdapter.OnItemClickListener {
        override fun onItemClick(post: Post) {
            openFeedDetail(post)
        }

        override fun onItemOptionClick(post: Post) {
            lifecycleScope.launch {
                // Guests are sent to the login screen and see no option sheet.
                if (isGuest()) return@launch
                // A post with no user never matches the signed-in user, so it gets the generic
                // sheet.
                val publicUser = post.user
                // Own posts get the edit sheet, everything else the generic option sheet
                if (publicUser != null && publicUser.userId == loginViewModel.fetchUser().userId) {
                    FeedEditMyPostBottomSheetDialog.show(
                        parentFragmentManager,
                        post,
                        onMyPostOptionClickListener(post)
                    )
                    // Returning here keeps both sheets from opening for the user's own post.
                    return@launch
                }
                OtherFeedOptionBottomSheetDialog.show(parentFragmentManager, post)
            }
        }

        override fun onLikeClicked(post: Post) {
            lifecycleScope.launch {
                // Posts without a seq cannot be liked and are ignored.
                val postId = post.seq ?: return@launch
                // The application-level onPostLiked hook runs only when likePost succeeds. The
                // list refresh comes separately from the postLikeResponse collector.
                postMainViewModel.likePost(postId).onSuccess {
                    CalsazoApplication.onPostLiked()
                }
            }
        }
    }

    private fun onMyPostOptionClickListener(post: Post) =
        object : FeedEditMyPostBottomSheetDialog.OnMyPostOptionClickListener {
            override fun onEditClick() {
                // The edit screen receives the post's seq and board type under these keys, and its
                // result returns through postEditResultLauncher.
                ActivityTransition.launchWithExtras(requireActivity(), EditPostBoardTypeSelectActivity::class.java, mapOf("editing_post_seq" to post.seq, "editing_post_boardtype" to post.boardType), postEditResultLauncher)
            }

            override fun onDeleteClick() {
                // Only starts the delete; the postDeleteResponse collector refreshes the list on
                // success.
                lifecycleScope.launch { postMainViewModel.deletePost(post) }
            }
        }

    /**
     * clearCachedSuspend finishes before loadPosts starts, so the reload does not reuse cached
     * pages. The shimmer stays until the next paging emission hides it.
     */
    private fun onRefreshListener() {
        lifecycleScope.launch {
            // The let value is unused; the block always runs.
            globalViewModel.data.value.third.let {
                profilePostPagingViewModel.clearCachedSuspend()
                binding.profileFeedShimmer.visibility = View.VISIBLE
                binding.profileFeedShimmer.showShimmer(true);
                binding.profileFeedShimmer.startShimmer()
                profilePostPagingViewModel.loadPosts()
            }
        }
    }

    /**
     * Used when a logged-in user's posts are about to load, so layouts from an earlier state do
     * not stay on screen.
     */
    fun hideStatusLayouts() {
        binding.profileFeedSignupLayout.visibility = View.GONE
        binding.profileFeedEmptyPostsLayout.visibility = View.GONE
        binding.profileFeedPrivateLayout.visibility = View.GONE
        binding.profileFeedLoadingFailedLayout.visibility = View.GONE

    }

    /**
     * Each step is guarded, so calling this while the shimmer is already hidden or stopped changes
     * nothing.
     */
    fun hideShimmer() {
        if (binding.profileFeedShimmer.visibility == View.VISIBLE) {
            binding.profileFeedShimmer.visibility = View.GONE
        }

        if (binding.profileFeedShimmer.isShimmerStarted) {
            binding.profileFeedShimmer.stopShimmer()
        }
    }

    /**
     * Returns true after opening the login screen when checkLoggedIn reports false, so callers
     * stop there.
     */
    private suspend fun isGuest(): Boolean {
        if (!loginViewModel.checkLoggedIn()) {
            LoginActivity.start(this@ProfileFeedFragment.context)
            return true
        }
        return false
    }

    /**
     * The result of the detail screen comes back through feedDetailActivityForResult.
     */
    private fun openFeedDetail(post: Post) {
        FeedDetailActivity.navigate(
            activity,
            post,
            feedDetailActivityForResult,
            false
        )
    }

}
