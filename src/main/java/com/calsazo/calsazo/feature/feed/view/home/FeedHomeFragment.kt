/*
 * Builds the home feed as one vertical list by chaining seven adapters in a ConcatAdapter: an
 * editor's pick pager, following-update header and list, trending header and list, a "new" header
 * and recent posts. Activity-scoped view models publish each section's data as flows, which are
 * collected while the view is at least STARTED and submitted to the matching adapter. refreshFeeds
 * asks the four feed view models to fetch again. It runs on swipe, on RESULT_OK from launched
 * activities, on a global refresh signal, and on resume once isLaunchingMoment has been cleared.
 * The following-update sections are inserted or removed depending on whether any updated users
 * exist.
 */
package com.calsazo.calsazo.feature.feed.view.home

import by.kirich1409.viewbindingdelegate.viewBinding
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.domain.feature.post.model.Posts.Companion.buildListItems
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentFeedForYouBinding
import com.calsazo.calsazo.feature.feed.view.FeedDetailActivity
import com.calsazo.calsazo.feature.feed.view.FeedRecentRecyclerViewAdapter
import com.calsazo.calsazo.feature.feed.viewmodel.EpPostViewModel
import com.calsazo.calsazo.feature.feed.viewmodel.HotPostViewModel
import com.calsazo.calsazo.feature.feed.viewmodel.PostMainViewModel
import com.calsazo.calsazo.feature.feed.viewmodel.RecentPostViewModel
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.global.util.ViewUtil
import com.calsazo.calsazo.global.viewmodel.GlobalViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FeedHomeFragment: Hilt_FeedHomeFragment(R.layout.fragment_feed_for_you) {
    /**
     * Binds the view already inflated from the layout passed to the superclass constructor, so it
     * is usable only while that view exists.
     */
    internal val binding by viewBinding(FragmentFeedForYouBinding::bind)
    /**
     * Activity-scoped, so these view models and their flows are shared with the host activity and
     * survive this fragment's view being recreated.
     */
    internal val epPostViewModel: EpPostViewModel by activityViewModels()
    internal val hotPostViewModel: HotPostViewModel by activityViewModels()
    internal val recentPostViewModel: RecentPostViewModel by activityViewModels()
    internal val postMainViewModel: PostMainViewModel by activityViewModels()
    internal val loginViewModel: LoginViewModel by activityViewModels()

    /**
     * All adapters are assigned in onViewCreated; the click listener classes receive this fragment
     * and reach these internal members, so they must not run before that.
     */
    internal lateinit var editorsPickViewPagerAdapter: EpViewPagerAdapter
    internal lateinit var epWrapperAdapter: EpWrapperAdapter
    internal lateinit var followingUpdateHeaderAdapter: FollowingUpdateHeaderAdapter
    internal lateinit var followingUpdateRecyclerViewAdapter: FollowingUpdateRecyclerViewAdapter
    internal lateinit var followingUpdateWrapperAdapter: FollowingUpdateWrapperAdapter
    internal lateinit var trendingHeaderAdapter: TrendingHeaderAdapter
    internal lateinit var trendingRecyclerViewAdapter: TrendingRecyclerViewAdapter
    internal lateinit var trendingWrapperAdapter: TrendingWrapperAdapter
    internal lateinit var newHeaderAdapter: NewHeaderAdapter
    internal lateinit var recentPostAdapter: FeedRecentRecyclerViewAdapter
    internal lateinit var concatAdapter: ConcatAdapter

    internal lateinit var feedDreamActivityForResult: ActivityResultLauncher<Intent>
    internal lateinit var postEditResultLauncher: ActivityResultLauncher<Intent>
    internal lateinit var feedDetailActivityForResult: ActivityResultLauncher<Intent>

    internal val globalViewModel: GlobalViewModel by activityViewModels()
    /**
     * Starts true and is cleared only after a successful following-users update; until then,
     * resuming does not trigger refreshFeeds.
     */
    internal var isLaunchingMoment = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launchers must be registered before the fragment reaches STARTED, which is why this
        // happens in onCreate rather than onViewCreated.
        feedDreamActivityForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        refreshFeeds()
                    }
                }
            }

        // Its result is ignored, so returning from an edit does not refresh anything by itself.
        postEditResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

        feedDetailActivityForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        refreshFeeds()
                    }
                }
            }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // adapter
        editorsPickViewPagerAdapter =
            EpViewPagerAdapter(diffCallback = EpViewPagerAdapter.DiffCallback()).apply {
                setOnItemClickListener(FeedHomeFragmentEditorsPickClickListener(this@FeedHomeFragment))
            }
        // The wrapper receives the fragment's lifecycleScope rather than the view's, together with
        // the editor's pick loading-status flow.
        epWrapperAdapter = EpWrapperAdapter(
            editorsPickViewPagerAdapter,
            lifecycleScope,
            epPostViewModel.fetchEditorsPickFeedsLoadingDataStatus
        )

        followingUpdateHeaderAdapter = FollowingUpdateHeaderAdapter().apply {
            setOnItemClickListener(FeedHomeFragmentFollowingHeaderClickListener(this@FeedHomeFragment))
        }
        followingUpdateRecyclerViewAdapter =
            FollowingUpdateRecyclerViewAdapter(diffCallback = FollowingUpdateRecyclerViewAdapter.DiffCallback()).apply {
                setOnItemClickListener(FollowingUserClickListener(this@FeedHomeFragment))
            }
        followingUpdateWrapperAdapter = FollowingUpdateWrapperAdapter(
            followingUpdateRecyclerViewAdapter,
            lifecycleScope,
            postMainViewModel
        )

        trendingHeaderAdapter = TrendingHeaderAdapter().apply {
            setOnItemClickListener(TrendingHeaderClickListener(this@FeedHomeFragment))
        }
        trendingRecyclerViewAdapter =
            TrendingRecyclerViewAdapter(diffCallback = TrendingRecyclerViewAdapter.DiffCallback()).apply {
                setOnItemClickListener(TrendingItemClickListener(this@FeedHomeFragment))
            }
        trendingWrapperAdapter = TrendingWrapperAdapter(
            trendingRecyclerViewAdapter,
            lifecycleScope,
            hotPostViewModel.fetchHotFeedsLoadingDataStatus
        )

        newHeaderAdapter = NewHeaderAdapter()

        recentPostAdapter = FeedRecentRecyclerViewAdapter(loginViewModel).apply {
            setOnItemClickListener(FeedItemClickListener(this@FeedHomeFragment))
        }

        // Adapter order is display order. addFollowingUpdateAdaptersIfAbsent reinserts at indices
        // 1 and 2, which relies on epWrapperAdapter staying at index 0.
        concatAdapter = ConcatAdapter(
            epWrapperAdapter,
            followingUpdateHeaderAdapter,
            followingUpdateWrapperAdapter,
            trendingHeaderAdapter,
            trendingWrapperAdapter,
            newHeaderAdapter,
            recentPostAdapter
        )

        binding.forYouHomeRecyclerview.apply {
            adapter = concatAdapter
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            // When scrolling nears the end, the next page of recent posts is requested; results
            // arrive through the posts flow collected below.
            addOnScrollListener(ViewUtil.onFetchMoreScrollListener {
                recentPostViewModel.fetchPosts()
            })
        }

        // refresh feeds when the fragment comes back after its first launch
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs each time the view reaches RESUMED. On the first resume the flag is
            // still true, so nothing refetches; on a later return from another screen, all feeds
            // refresh if the flag has been cleared.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (!isLaunchingMoment) {
                    refreshFeeds()
                }
            }
        }

        // fetch editors pick
        viewLifecycleOwner.lifecycleScope.launch {
            epPostViewModel.editorsPickFeeds.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { posts ->
                editorsPickViewPagerAdapter.submitList(posts)
            }
        }

        // fetch following posts
        viewLifecycleOwner.lifecycleScope.launch {
            // The flow is obtained once per view creation.
            postMainViewModel.getUpdatedFollowingUsers().flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { users ->
                if (!users.isNullOrEmpty()) {
                    addFollowingUpdateAdaptersIfAbsent()
                } else {
                    removeFollowingUpdateAdapters()
                }
                // Submitting null or empty clears the list even though its sections were just
                // removed.
                followingUpdateRecyclerViewAdapter.submitList(users)
            }
        }

        // fetch hot posts
        viewLifecycleOwner.lifecycleScope.launch {
            hotPostViewModel.hotPosts.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { posts ->
                trendingRecyclerViewAdapter.submitList(posts)
            }
        }

        // fetch more recent posts
        viewLifecycleOwner.lifecycleScope.launch {
            recentPostViewModel.posts.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { posts ->
                recentPostAdapter.submitList(posts?.buildListItems(CalsazoApplication.isAdmobVisible.value))
            }
        }

        // refresh feeds on request from the global view model
        viewLifecycleOwner.lifecycleScope.launch {
            // The emitted value is ignored; any emission means "refresh now".
            CalsazoApplication.refreshState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                refreshFeeds()
            }
        }

        // set swipe refresh
        binding.forYouHomeSwipeRefreshLayout.setOnRefreshListener {
            refreshFeeds()
            // The spinner is hidden at once, without waiting for the fetches to finish.
            binding.forYouHomeSwipeRefreshLayout.isRefreshing = false
        }

        // fetch hot posts loading status
        lifecycleScope.launch {
            // Values are discarded. These collectors use the fragment's lifecycle and scope, not
            // the view's, so they outlive the view and another one starts each time onViewCreated
            // runs.
            hotPostViewModel.fetchHotFeedsLoadingDataStatus.flowWithLifecycle(lifecycle)
                .collect { }
        }

        // fetch editors pick posts loading status
        lifecycleScope.launch {
            epPostViewModel.fetchEditorsPickFeedsLoadingDataStatus.flowWithLifecycle(lifecycle)
                .collect { }
        }

        // only update recent user
        lifecycleScope.launch {
            // A success enables resume-driven refreshes; a failure submits null through getOrNull
            // and empties the following list.
            postMainViewModel.updateFollowingUsersResult.flowWithLifecycle(lifecycle)
                .collect { result ->
                    if (result.isSuccess) {
                        clearLaunchingMoment()
                    }
                    followingUpdateRecyclerViewAdapter.submitList(result.getOrNull())
                }
        }

        // network state collect
        val connectivityManager = context?.getSystemService(ConnectivityManager::class.java)
        val networkCallback = object :
            ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // ConnectivityManager invokes this off the main thread, and also right after
                // registration if a default network already exists.
                recentPostViewModel.networkAvailable()
            }
        }
        connectivityManager?.registerDefaultNetworkCallback(networkCallback)
        // awaitCancellation suspends until the view's scope is cancelled on view destruction; the
        // finally block then unregisters, which ties the callback's lifetime to the view.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                awaitCancellation()
            } finally {
                connectivityManager?.unregisterNetworkCallback(networkCallback)
            }
        }
    }




    /*  --------------------------   private functions implements   --------------------------   */




    internal fun removeFollowingUpdateAdapters() {
        // Removing an adapter that is not present does nothing, so repeated empty emissions are
        // harmless.
        concatAdapter.removeAdapter(followingUpdateHeaderAdapter)
        concatAdapter.removeAdapter(followingUpdateWrapperAdapter)
    }

    internal fun clearLaunchingMoment() {
        isLaunchingMoment = false
    }

    internal fun addFollowingUpdateAdaptersIfAbsent() {
        // The header goes in first so the wrapper then lands after it. For example, with [ep,
        // trendHeader, ...], the header goes to index 1 and the wrapper to index 2, giving [ep,
        // header, wrapper, trendHeader, ...].
        if (followingUpdateHeaderAdapter !in concatAdapter.adapters) {
            concatAdapter.addAdapter(1, followingUpdateHeaderAdapter)
        }
        if (followingUpdateWrapperAdapter !in concatAdapter.adapters) {
            concatAdapter.addAdapter(2, followingUpdateWrapperAdapter)
        }
    }

    /**
     * Suspends for the login check. A guest is sent to LoginActivity and true is returned, so
     * callers should stop their action.
     */
    internal suspend fun isGuest(): Boolean {
        return if (loginViewModel.checkLoggedIn()) {
            false
        } else {
            LoginActivity.startFromFragment(this@FeedHomeFragment)
            true
        }
    }


    /**
     * Uses the detail launcher, so a RESULT_OK from the detail screen refreshes all feeds.
     */
    internal fun openFeedDetail(post: Post) {
        FeedDetailActivity.navigate(
            activity,
            post,
            feedDetailActivityForResult,
            false
        )
    }

    /**
     * Skipped while the app is in the background. The four fetches are fired without awaiting each
     * other, and each section updates independently through its flow.
     */
    internal fun refreshFeeds() {
        if (CalsazoApplication.isBackground) return
        epPostViewModel.fetchEditorsPickPosts()
        postMainViewModel.fetchUpdatedFollowingUsers()
        hotPostViewModel.fetchHotPosts()
        recentPostViewModel.fetchPosts()
    }

}
