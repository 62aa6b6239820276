/*
 * Builds the feed's "for you" home list as one vertical RecyclerView. A ConcatAdapter stacks five
 * sections: editor's picks, a trending header, trending posts, a new-posts header and paged recent
 * posts. Each section is fed by a flow from an activity-scoped view model. Swipe-to-refresh, a
 * refresh event from PostMainViewModel and a regained network connection all run refreshFeed. The
 * view-bound work runs between onViewCreated and onDestroyView, while the EventBus registration
 * spans onCreate to onDestroy, so the scroll event handler must check that a view exists.
 */
package com.calsazo.calsazo.feature.feed.view.home

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.FragmentFeedForYouBinding
import com.calsazo.calsazo.feature.feed.view.FeedDetailActivity
import com.calsazo.calsazo.feature.feed.view.FeedRecentRecyclerViewAdapter
import com.calsazo.calsazo.feature.feed.viewmodel.EpPostViewModel
import com.calsazo.calsazo.feature.feed.viewmodel.HotPostViewModel
import com.calsazo.calsazo.feature.feed.viewmodel.PostMainViewModel
import com.calsazo.calsazo.feature.feed.viewmodel.RecentPostViewModel
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.global.EventBusFilters
import com.calsazo.calsazo.global.util.ViewUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class FeedForYouFragment : Hilt_FeedForYouFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws, which is why the EventBus handler checks _binding instead.
     */
    private var _binding: FragmentFeedForYouBinding? = null
    private val binding get() = _binding!!

    /**
     * All three launchers are registered in onCreate because the Activity Result API requires
     * registration before the fragment is started.
     */
    private lateinit var feedDreamActivityForResult: ActivityResultLauncher<Intent>
    private lateinit var postEditResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var feedDetailActivityForResult: ActivityResultLauncher<Intent>

    private lateinit var epWrapperAdapter: EpWrapperAdapter
    /**
     * Activity-scoped view models are shared with the host activity and its other fragments and
     * outlive this fragment's view, so their data survives view recreation.
     */
    private val epPostViewModel: EpPostViewModel by activityViewModels()
    private lateinit var editorsPickViewPagerAdapter: EpViewPagerAdapter // E: 에디터의 선택

    private lateinit var trendingWrapperAdapter: TrendingWrapperAdapter
    private val hotPostViewModel: HotPostViewModel by activityViewModels()
    private lateinit var trendingHeaderAdapter: TrendingHeaderAdapter
    private lateinit var trendingRecyclerViewAdapter: TrendingRecyclerViewAdapter // T: 지금 뜨는 글
    private lateinit var newHeaderAdapter: NewHeaderAdapter // N, 방금 올라온 글

    private lateinit var recentPostAdapter: FeedRecentRecyclerViewAdapter
    private val recentPostViewModel: RecentPostViewModel by activityViewModels()

    private val postMainViewModel: PostMainViewModel by activityViewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()

    /**
     * Set false by the first onAvailable and never reset, so after the view is recreated the
     * immediate callback of the new registration does trigger a refresh.
     */
    private var isLaunchingMoment: Boolean = true // 실행 최초 1회

    /**
     * Kept so onDestroyView can unregister the same callback instance that was registered.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    fun scrollToTop() {
        ViewUtil.clampScrollPosition(binding.forYouHomeRecyclerview)
    }

    // swipe refresh
    private fun refreshFeed() {
        // Two separate launches let both refreshes run concurrently; they use the fragment's
        // scope, not the view's, so they are cancelled only when the fragment itself is destroyed.
        lifecycleScope.launch { epPostViewModel.refresh() }
        lifecycleScope.launch { hotPostViewModel.refresh() }
        recentPostAdapter.L()
    }

    private fun startFeedDetailActivity(post: Post) {
        // Every section's click listener routes here, so all detail screens open through the same
        // launcher.
        FeedDetailActivity.navigate(activity, post, feedDetailActivityForResult, false)
    }

    // Sends a guest to the login screen
    private suspend fun isGuest(): Boolean {
        if (!loginViewModel.isLoggedIn()) {
            startActivity(Intent(context, LoginActivity::class.java))
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        feedDreamActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
        }

        postEditResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
        }

        feedDetailActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
        }

        // A failed registration is logged instead of crashing creation.
        try {
            CalsazoApplication.logger().log("registerEventBus", this)
            EventBus.getDefault().register(this)
        } catch (e: EventBusException) {
            CalsazoApplication.logError("error", e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        CalsazoApplication.logger().log("onCreateView", this)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentFeedForYouBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CalsazoApplication.logger().log("onViewCreated", this)

        editorsPickViewPagerAdapter = EpViewPagerAdapter().apply {
            setOnItemClickListener { post -> startFeedDetailActivity(post) }
        }
        epWrapperAdapter = EpWrapperAdapter(editorsPickViewPagerAdapter, epPostViewModel)

        trendingHeaderAdapter = TrendingHeaderAdapter().apply {
            setOnHotSectionClickListener { }
        }
        trendingRecyclerViewAdapter =
            TrendingRecyclerViewAdapter().apply {
                setOnItemClickListener { post -> startFeedDetailActivity(post) }
            }
        trendingWrapperAdapter =
            TrendingWrapperAdapter(trendingRecyclerViewAdapter, hotPostViewModel)

        newHeaderAdapter = NewHeaderAdapter()
        recentPostAdapter = FeedRecentRecyclerViewAdapter(loginViewModel).apply {
            setOnFeedItemClickListener { post -> startFeedDetailActivity(post) }
        }

        // The argument order is the on-screen order of the sections from top to bottom.
        binding.forYouHomeRecyclerview.adapter = ConcatAdapter(
            epWrapperAdapter,
            trendingHeaderAdapter,
            trendingWrapperAdapter,
            newHeaderAdapter,
            recentPostAdapter
        )
        // Removing the animator makes list updates redraw in place without item change animations.
        binding.forYouHomeRecyclerview.itemAnimator = null
        binding.forYouHomeRecyclerview.layoutManager =
            LinearLayoutManager(binding.forYouHomeRecyclerview.context)

        // Collectors run in the view lifecycle scope, so they stop at onDestroyView and never feed
        // adapters belonging to a destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            epPostViewModel.posts.collect { editorsPickViewPagerAdapter.submitList(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            hotPostViewModel.posts.collect { trendingRecyclerViewAdapter.submitList(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest is needed because submitData suspends while its PagingData is in use;
            // a new emission must cancel the previous submission, or the new data would never be
            // shown.
            recentPostViewModel.posts.collectLatest { recentPostAdapter.submitData(it) }
        }

        binding.forYouHomeSwipeRefreshLayout.setOnRefreshListener {
            refreshFeed()
            // The spinner is hidden at once rather than when the refreshes finish, since
            // refreshFeed only launches them.
            binding.forYouHomeSwipeRefreshLayout.isRefreshing = false
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Lets other screens sharing PostMainViewModel request the same refresh as a swipe.
            postMainViewModel.refreshEvent.collect { refreshFeed() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            recentPostViewModel.scrollToTopEvent.collect { scrollToTop() }
        }

        // If the fragment has no context yet, no network callback is registered and network
        // refreshes never happen for this view.
        this.getContext()?.let { c ->
            val connectivityManager = c.getSystemService(ConnectivityManager::class.java)
            connectivityManager?.registerDefaultNetworkCallback(
                object : ConnectivityManager.NetworkCallback() {
                    // The first callback arrives right after registering; only later ones refresh
                    override fun onAvailable(network: Network) {
                        if (isLaunchingMoment) {
                            isLaunchingMoment = false
                        } else {
                            // Network callbacks arrive off the main thread, so the refresh is
                            // posted to the UI thread; if the fragment is detached, activity is
                            // null and the refresh is skipped.
                            activity?.runOnUiThread { refreshFeed() }
                        }
                    }
                }.also { networkCallback = it }
            )
        }

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Saved adapter state exists only when the fragment is being recreated; the adapters are
        // already built because onViewCreated runs before this method.
        if (savedInstanceState != null) {
            epWrapperAdapter.restoreState(savedInstanceState)
            trendingWrapperAdapter.restoreState(savedInstanceState)
        }
    }

    // SaveInstanceState
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the state that the two wrapper adapters read back in onViewStateRestored.
        epWrapperAdapter.saveState(outState)
        trendingWrapperAdapter.saveState(outState)
    }

    override fun onResume() {
        super.onResume()
        CalsazoApplication.logger().log("onResume", this)
    }

    override fun onPause() {
        super.onPause()
        CalsazoApplication.logger().log("onPause", this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        CalsazoApplication.logger().log("onDestroyView", this)
        // Unregistering stops later callbacks from calling refreshFeed against a view that no
        // longer exists.
        networkCallback?.let { cb ->
            context?.getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(cb)
        }
        // Cleared so a later onDestroyView does not unregister the same callback a second time.
        networkCallback = null
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        CalsazoApplication.logger().log("onDestroy", this)
        try {
            CalsazoApplication.logger().log("unregisterEventBus", this)
            EventBus.getDefault().unregister(this)
        } catch (e: EventBusException) {
            CalsazoApplication.logError("error", e)
        }
    }

    /**
     * Delivered on the main thread and possibly while no view exists, because registration lasts
     * for the whole fragment lifetime.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(filter: EventBusFilters.FeedScrollToTopEventBus) {
        if (_binding != null) scrollToTop()
    }

}
