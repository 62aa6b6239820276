/*
 * Shows a scrolling feed with three sections: a carousel of curated posts, a horizontal trending
 * strip and a vertical list of new posts. Each section's list comes from a view-model flow
 * collected into its adapter, and a matching loading-status flow swaps a shimmer placeholder in
 * and out. Taps open detail, dream-copy or profile screens. Results from the detail and edit
 * screens are written back to the view model and the new-posts adapter, and a successful dream
 * copy is broadcast on the event bus. All three sections are fetched when the view is created and
 * again on pull-to-refresh, and reaching the bottom of the scroll view asks for more new posts.
 */
package com.calsazo.calsazo.feature.feed.view.main.for_you

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentFeedForYouBinding
import com.calsazo.calsazo.feature.feed.view.BasicFeedCategoryFragmentInterface
import com.calsazo.calsazo.feature.feed.view.FeedDetailActivity
import com.calsazo.calsazo.feature.feed.view.FeedDreamActivity
import com.calsazo.calsazo.feature.feed.view.main.FeedNewRecyclerViewAdapter
import com.calsazo.calsazo.feature.feed.view.other_profile.OtherProfileActivity
import com.calsazo.calsazo.feature.feed.viewmodel.HotPostViewModel
import com.calsazo.calsazo.feature.feed.viewmodel.PostMainViewModel
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.global.CustomCarouselZoomPostLayoutListener
import com.calsazo.calsazo.global.EventBusFilters
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.onThrottleClick
import com.calsazo.calsazo.global.setScrollSensitivity
import com.calsazo.calsazo.global.util.LogUtil
import com.mig35.carousellayoutmanager.CarouselLayoutManager
import com.mig35.carousellayoutmanager.CenterScrollListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class FeedForYouFragment : Fragment(), BasicFeedCategoryFragmentInterface {
    private var _binding: FragmentFeedForYouBinding? = null
    /**
     * Throws when _binding is null, so it is only usable from onCreateView until onDestroy clears
     * the reference.
     */
    private val binding get() = _binding!!

    /**
     * Obtained through activityViewModels, so these instances belong to the host activity and
     * outlive this fragment's view; any fragment of the same activity asking for the same type
     * gets the same object.
     */
    private val postMainViewModel: PostMainViewModel by activityViewModels()
    private val hotPostViewModel: HotPostViewModel by activityViewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()

    /**
     * Assigned in setFeedRecyclerView during onViewCreated; the result callbacks and flow
     * collectors use these adapters, so they must not run before that.
     */
    lateinit var feedTrendingViewPagerViewAdapter: FeedTrendingRecyclerViewAdapter
    lateinit var feedEditorsPickViewPagerViewAdapter: FeedEditorsPickViewPagerAdapter
    lateinit var feedNewRecyclerviewAdapter: FeedNewRecyclerViewAdapter
    var page = 0L
    /**
     * One dialog is built in onCreate and reused; showNoInternetDialog skips showing it when it is
     * already visible, while several click handlers call show directly.
     */
    private lateinit var noInternetAlertDialog: AlertDialog

    lateinit var feedDreamActivityForResult: ActivityResultLauncher<Intent>
    lateinit var postEditResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var feedDetailActivityResultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The positive button's handler is empty, so tapping it only dismisses the dialog, which
        // AlertDialog does by default.
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.load_fail_title)
        builder.setMessage(R.string.load_fail_message)
        builder.setPositiveButton(R.string.load_fail_confirm) { _, _ -> }
        noInternetAlertDialog = builder.create()

        // Launchers are registered in onCreate because the Activity Result API requires
        // registration before the fragment is started.
        feedDreamActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK posts the copy event; a cancelled dream screen posts nothing.
                EventBus.getDefault().post(EventBusFilters.CopyDreamFromFeedEventBus())
            }
        }

        postEditResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // When the result has no data or no "edited_post" extra, post is null and nothing
                // is updated; otherwise the view model's copy and the adapter's row both receive
                // the edited post.
                val post = result.data?.getSerializableExtra("edited_post") as Post?
                post?.let {
                    postMainViewModel.updatePost(post)
                    feedNewRecyclerviewAdapter.updatePost(post)
                }
            }
        }

        feedDetailActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            LogUtil.d("onCreate: resultcode: ${result.resultCode}")
            when (result.resultCode) {
                // The detail screen reports an edited or deleted post with this code
                101 -> {
                    // A deleted post is only removed from the adapter, while an edited post is
                    // pushed to both the view model and the adapter, as in the edit launcher
                    // above.
                    val post = result.data?.getSerializableExtra("updated_post_data") as Post
                    if (post.deleted) {
                        feedNewRecyclerviewAdapter.deletePost(post)
                    } else {
                        postMainViewModel.updatePost(post)
                        feedNewRecyclerviewAdapter.updatePost(post)
                    }
                }
                // A RESULT_OK from the detail screen is treated like a finished dream copy and
                // posts the same event; any other result code is ignored.
                Activity.RESULT_OK -> {
                    EventBus.getDefault().post(EventBusFilters.CopyDreamFromFeedEventBus())
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentFeedForYouBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFeedRecyclerView()

        // Connectivity is checked only once here; the fetches below still start whether or not the
        // device is online.
        if (!CalsazoApplication.isOnline()) {
            showNoInternetDialog()
        }

        // Collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed and started again for a new view; each emission replaces the adapter's whole
        // list.
        viewLifecycleOwner.lifecycleScope.launch {
            postMainViewModel.newPosts.collect {
                feedNewRecyclerviewAdapter.submitList(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            postMainViewModel.editorsPickFeeds.collect {
                feedEditorsPickViewPagerViewAdapter.submitList(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            hotPostViewModel.hotPosts.collect {
                feedTrendingViewPagerViewAdapter.submitList(it)
            }
        }
        // For each section, LOADING shows and starts the shimmer and every other status stops and
        // hides it.
        viewLifecycleOwner.lifecycleScope.launch {
            postMainViewModel.fetchEditorsPickFeedsLoadingDataStatus.collect {
                if (it == LoadingStatus.LOADING) startEditorsPickFeedShimmer() else stopEditorsPickFeedShimmer()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            hotPostViewModel.fetchHotFeedsLoadingDataStatus.collect {
                if (it == LoadingStatus.LOADING) startTrendingFeedShimmer() else stopTrendingFeedShimmer()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            postMainViewModel.fetchNewFeedsLoadingDataStatus.collect {
                if (it == LoadingStatus.LOADING) startNewFeedShimmer() else stopNewFeedShimmer()
            }
        }
        // The load-more status is only logged here; the scroll listener in setFeedRecyclerView
        // reads its current value to skip overlapping requests.
        viewLifecycleOwner.lifecycleScope.launch {
            postMainViewModel.fetchMoreNewFeedsLoadingDataStatus.collect {
                LogUtil.d("fetchMoreNewFeedsLoadingDataStatus: $it")
            }
        }
        // These fetches use the fragment's lifecycleScope rather than the view's, so they keep
        // running until the fragment itself is destroyed; each runs in its own coroutine instead
        // of one after another.
        lifecycleScope.launch { postMainViewModel.fetchEditorsPickPosts() }
        lifecycleScope.launch { hotPostViewModel.fetchHotPosts() }
        lifecycleScope.launch { postMainViewModel.fetchNewPosts() }

        val feedEditorsPickRecyclerview = binding.feedEditorsPickRecyclerview
        // Searches the editors'-pick view for a direct RecyclerView child and turns off its nested
        // scrolling; when there is no such child, nothing changes.
        val rv = feedEditorsPickRecyclerview.children.firstOrNull { it is RecyclerView } as RecyclerView?
        rv?.isNestedScrollingEnabled = false

        // When offline, the spinner is stopped and the dialog shown without any fetch. When
        // online, page is reset and all three fetches are relaunched, and the spinner is cleared
        // at once because the shimmers show loading progress.
        binding.feedForYouSwipeRefreshLayout.setOnRefreshListener {
            if (!CalsazoApplication.isOnline()) {
                binding.feedForYouSwipeRefreshLayout.isRefreshing = false
                noInternetAlertDialog.show()
                return@setOnRefreshListener
            }

            page = 0
            lifecycleScope.launch { postMainViewModel.fetchEditorsPickPosts() }
            lifecycleScope.launch { hotPostViewModel.fetchHotPosts() }
            lifecycleScope.launch { postMainViewModel.fetchNewPosts() }
            binding.feedForYouSwipeRefreshLayout.isRefreshing = false
        }

        binding.feedTrendingTitleArrowImageview.onThrottleClick { }
    }

    /**
     * Returns true after opening the login screen when the user is not logged in, and false
     * otherwise; callers return early on true. Being suspend, it must be called from a coroutine.
     */
    suspend fun isGuest(): Boolean {
        if (!loginViewModel.isLoggedIn()) {
            startActivity(Intent(context, LoginActivity::class.java))
            return true
        } else {
            return false
        }
    }

    /**
     * Calling show on an already visible dialog is avoided here.
     */
    fun showNoInternetDialog() {
        if (noInternetAlertDialog.isShowing) {
            return
        } else {
            noInternetAlertDialog.show()
        }
    }

    /**
     * Builds and wires the three adapters and the load-more listener; onViewCreated calls it
     * before starting the collectors that feed these adapters.
     */
    private fun setFeedRecyclerView() {
        with(binding) {
            feedEditorsPickViewPagerViewAdapter = FeedEditorsPickViewPagerAdapter()
            feedEditorsPickRecyclerview.apply {
                feedEditorsPickViewPagerViewAdapter.setOnItemClickListener(object :
                    FeedEditorsPickViewPagerAdapter.OnItemClickListener {
                    override fun onItemClick(view: View, post: Post, pos: Int) {
                        CalsazoEvents.sendClickCuratedContentEvent()
                        onClickFeedItem(post)
                    }
                })

                val layoutManager = CarouselLayoutManager(RecyclerView.HORIZONTAL, true)

                // 스크롤하면 양쪽이 커져 보이는 느낌
                val CUSTOM_CAROUSEL_ZOOM =
                    CustomCarouselZoomPostLayoutListener(1.0f)
                layoutManager.setPostLayoutListener(CUSTOM_CAROUSEL_ZOOM)

                setLayoutManager(layoutManager)

                // Tells the RecyclerView that adapter content changes do not change its own size,
                // so it can skip a layout pass for them.
                setHasFixedSize(true)

                // CarouselLayoutManager 에서 NestedScrollView 에서 언제 center 아이템을 다시 동작하도록 하려면 CenterScrollListener() 을 연결
                addOnScrollListener(CenterScrollListener())

                adapter = feedEditorsPickViewPagerViewAdapter
            }

            feedTrendingViewPagerViewAdapter = FeedTrendingRecyclerViewAdapter()
            feedTrendingRecyclerview.apply {
                feedTrendingViewPagerViewAdapter.setOnItemClickListener(object :
                    FeedTrendingRecyclerViewAdapter.OnItemClickListener {
                    override fun onItemClick(view: View, post: Post, pos: Int) {
                        CalsazoEvents.sendClickCuratedContentEvent()
                        onClickFeedItem(post)
                    }
                })
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = feedTrendingViewPagerViewAdapter
                setScrollSensitivity(40)
            }

            feedNewRecyclerviewAdapter = FeedNewRecyclerViewAdapter(loginViewModel)
            // Stable ids require the adapter's getItemId to return a fixed, unique id for each
            // post.
            feedNewRecyclerviewAdapter.setHasStableIds(true)
            feedNewRecyclerviewAdapter.setOnItemClickListener(onFeedItemClickListener())
            feedNewRecyclerview.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = feedNewRecyclerviewAdapter
                // With no item animator, like and edit updates replace rows without change
                // animations.
                itemAnimator = null
            }

            // Load more new posts once the bottom of the scroll view is reached
            feedForYouNestedscrollview.setOnScrollChangeListener { v, _, _, _, _ ->
                if (!v.canScrollVertically(1)) {
                    // The listener fires on every scroll change while at the bottom. These guards
                    // stop load-more when the first page is still empty, when a load-more is
                    // already LOADING (which prevents duplicate requests), and when offline.
                    if (postMainViewModel.newPosts.value.isEmpty()) {
                        return@setOnScrollChangeListener
                    }

                    if (postMainViewModel.fetchMoreNewFeedsLoadingDataStatus.value == LoadingStatus.LOADING) {
                        return@setOnScrollChangeListener
                    }

                    if (!CalsazoApplication.isOnline()) {
                        showNoInternetDialog()
                        return@setOnScrollChangeListener
                    }

                    lifecycleScope.launch { postMainViewModel.fetchMoreNewPosts() }
                }
            }
        }
    }

    /**
     * Handlers that open another screen check connectivity first; the dream and option actions
     * also require a logged-in user through isGuest.
     */
    private fun onFeedItemClickListener(): FeedNewRecyclerViewAdapter.OnItemClickListener {
        return object : FeedNewRecyclerViewAdapter.OnItemClickListener {
            override fun onProfileClick(feedView: View, post: Post, position: Int) {
                if (!CalsazoApplication.isOnline()) {
                    showNoInternetDialog()
                    return
                }

                // The author's id, name, image id and profile message are passed as extras to the
                // profile screen.
                val intent = Intent(feedView.context, OtherProfileActivity::class.java)
                intent.putExtra("userId", post.userId)
                intent.putExtra("userName", post.userName)
                intent.putExtra("userImageId", post.userImageId)
                intent.putExtra("userProfileMessage", post.userProfileMessage)
                startActivity(intent)
            }

            override fun onFeedDetailClick(feedView: View, post: Post, position: Int) {
                onClickFeedItem(post)
            }

            /**
             * Runs in a coroutine because isGuest suspends; the dream screen's RESULT_OK is
             * handled by feedDreamActivityForResult, which posts the copy event.
             */
            override fun onFeedDreamClick(feedView: View, post: Post, position: Int) {
                if (!CalsazoApplication.isOnline()) {
                    noInternetAlertDialog.show()
                    return
                }
                lifecycleScope.launch {
                    if (isGuest()) return@launch
                    val intent = Intent(context, FeedDreamActivity::class.java)
                    intent.putExtra("post_data", post as Serializable)
                    feedDreamActivityForResult.launch(intent)
                }
            }

            override fun onItemOptionClick(feedView: View, post: Post) {
                if (!CalsazoApplication.isOnline()) {
                    noInternetAlertDialog.show()
                    return
                }
                lifecycleScope.launch {
                    if (isGuest()) return@launch
                }
            }

            /**
             * Uses the same launcher as onClickFeedItem, so edit, delete and RESULT_OK results are
             * handled the same way; the extra flag marks the comment entry point.
             */
            override fun onCommentClick(feedView: View, post: Post, position: Int) {
                if (!CalsazoApplication.isOnline()) {
                    noInternetAlertDialog.show()
                    return
                }
                CalsazoEvents.sendViewCommentEvent()
                val intent = Intent(context, FeedDetailActivity::class.java)
                intent.putExtra("post_data", post as Serializable)
                intent.putExtra("is_comment_click", true)
                feedDetailActivityResultLauncher.launch(intent)
            }

            /**
             * Forwards the selected board type on the event bus without a connectivity check.
             */
            override fun onBoardTypeClick(feedView: View, boardType: BoardType, position: Int) {
                EventBus.getDefault().post(EventBusFilters.BoardTypeSelectEventBus(boardType))
            }

            /**
             * Posts without an id are ignored by both like and neutralize.
             */
            override fun onLikeClicked(post: Post) {
                post.id?.let {
                    postMainViewModel.likePost(it)
                }
            }

            override fun onNeutralizeClicked(post: Post) {
                post.id?.let {
                    postMainViewModel.neutralizePost(it)
                }
            }
        }
    }

    fun onReportDialogButtonClickListener(feed: Post): OnReportDialogButtonClickListener {
        return OnReportDialogButtonClickListener(this, feed)
    }

    fun onEditButtonClickListener(postData: Post): OnEditButtonClickListener {
        return OnEditButtonClickListener(this, postData)
    }

    /**
     * Shared by carousel, trending and new-post taps; results come back through
     * feedDetailActivityResultLauncher.
     */
    private fun onClickFeedItem(post: Post) {
        if (!CalsazoApplication.isOnline()) {
            noInternetAlertDialog.show()
            return
        }
        val intent = Intent(context, FeedDetailActivity::class.java)
        intent.putExtra("post_data", post as Serializable)
        feedDetailActivityResultLauncher.launch(intent)
    }

    /**
     * Each start shows the view and then starts the shimmer, and each stop stops it and then hides
     * it; the view stays GONE until the next LOADING status.
     */
    fun startEditorsPickFeedShimmer() = with(binding.feedEditorsPickShimmer) {
        visibility = View.VISIBLE
        startShimmer()
    }

    fun stopEditorsPickFeedShimmer() = with(binding.feedEditorsPickShimmer) {
        stopShimmer()
        visibility = View.GONE
    }

    fun startTrendingFeedShimmer() = with(binding.feedTrendingRecyclerviewShimmer) {
        visibility = View.VISIBLE
        startShimmer()
    }

    fun stopTrendingFeedShimmer() = with(binding.feedTrendingRecyclerviewShimmer) {
        stopShimmer()
        visibility = View.GONE
    }

    fun startNewFeedShimmer() = with(binding.feedNewRecyclerviewShimmer) {
        visibility = View.VISIBLE
        startShimmer()
    }

    fun stopNewFeedShimmer() = with(binding.feedNewRecyclerviewShimmer) {
        stopShimmer()
        visibility = View.GONE
    }

    override fun scrollToTop() {
        binding.feedForYouNestedscrollview.smoothScrollTo(0, 0)
    }

    private fun scrollToNewPost() {
        // Uses feedNewLayout's top offset within its parent as the target scroll position.
        binding.feedForYouNestedscrollview.smoothScrollTo(0, binding.feedNewLayout.top)
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which is required because the handler
     * scrolls a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: EventBusFilters.FeedScrollToTopEventBus) {
        scrollToTop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusFilters.FeedScrollToNewPostEventBus) {
        scrollToNewPost()
    }

    /**
     * EventBus throws EventBusException, for example when the subscriber is already registered,
     * and here it is only logged.
     */
    override fun registerEventBus() {
        try {
            LogUtil.lc(this, "registerEventBus")
            EventBus.getDefault().register(this)
        } catch (e: EventBusException) {
            LogUtil.e("error", e)
        }
    }

    override fun unregisterEventBus() {
        try {
            LogUtil.lc(this, "unregisterEventBus")
            EventBus.getDefault().unregister(this)
        } catch (e: EventBusException) {
            LogUtil.e("error", e)
        }
    }

    /**
     * Registration in onResume paired with unregistration in onPause means scroll events are
     * received only while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        LogUtil.lc(this, "onResume")
        registerEventBus()
    }

    override fun onPause() {
        super.onPause()
        LogUtil.lc(this, "onPause")
        unregisterEventBus()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.lc(this, "onDestroy")
        // After this, any access through binding throws.
        _binding = null
    }
}
