/*
 * Shows the posts of a single board type in a scrolling list, with pull-to-refresh and load-more
 * paging. newInstance stores the board type in the arguments, and onCreate reads it back, builds
 * the offline dialog and registers the activity-result launchers. onViewCreated builds the
 * adapter, starts the fetch, and hands the view model's three flows to collector classes that each
 * receive this fragment. Results returned from the detail and edit screens patch both the view
 * model and the adapter, so the two stay in step. EventBus registration follows onResume and
 * onPause, so scroll-to-top events reach only a resumed fragment.
 */
package com.calsazo.calsazo.feature.feed.view.main

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentFeedNotForYouBinding
import com.calsazo.calsazo.feature.feed.view.BasicFeedCategoryFragmentInterface
import com.calsazo.calsazo.feature.feed.view.FeedDetailActivity
import com.calsazo.calsazo.feature.feed.view.other_profile.OtherProfileActivity
import com.calsazo.calsazo.feature.feed.viewmodel.PostByBoardTypeViewModel
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.global.EventBusFilters
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.util.LogUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class FeedByBoardTypeFragment : Hilt_FeedByBoardTypeFragment(), BasicFeedCategoryFragmentInterface {
    /**
     * Set in onCreateView; binding reads it through checkNotNull.
     */
    private var _binding: FragmentFeedNotForYouBinding? = null

    /**
     * checkNotNull throws IllegalStateException if this is read while _binding is null, for
     * example before onCreateView.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * viewModels() scopes the post list to this fragment, so each board-type fragment keeps its
     * own list, while activityViewModels() shares login state with the host activity.
     */
    private val postByBoardTypeViewModel: PostByBoardTypeViewModel by viewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()

    /**
     * Paging cursor; swipe-to-refresh resets it to 0 before reloading.
     */
    internal var page: Long = 0

    /**
     * Assigned in onCreate only when arguments exist, so a fragment not built through newInstance
     * throws UninitializedPropertyAccessException on first read.
     */
    internal lateinit var boardType: BoardType
    internal lateinit var feedRecyclerviewAdapter: FeedNewRecyclerViewAdapter

    private lateinit var noInternetAlertDialog: AlertDialog

    // feed detail
    private lateinit var feedDetailActivityForResult: ActivityResultLauncher<Intent>
    internal lateinit var feedDreamActivityForResult: ActivityResultLauncher<Intent>

    internal lateinit var postEditResultLauncher: ActivityResultLauncher<Intent>

    companion object {
        // The enum ordinal is stored and turned back into a constant in onCreate, e.g. ordinal 2
        // becomes BoardType.values()[2]; reordering the enum constants changes which board a saved
        // argument restores.
        fun newInstance(boardType: BoardType) =
            FeedByBoardTypeFragment().apply {
                arguments = Bundle().apply {
                    putInt("board_type", boardType.ordinal)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { boardTypeBundle ->
            boardType = BoardType.values()[boardTypeBundle.getInt("board_type")]
        }

        // Built once per fragment instance and reused by every offline check below.
        noInternetAlertDialog = AlertDialog.Builder(context).apply {
            setTitle(R.string.load_fail_title)
            setMessage(R.string.load_fail_message)
            // The empty listener only lets the button dismiss the dialog.
            setPositiveButton(R.string.load_fail_confirm) { _, _ -> }
        }.create()


        // feed detail
        feedDetailActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            LogUtil.d("onCreate: resultcode: ${result.resultCode}")

            // 101: the detail screen returns the updated (or deleted) post
            if (result.resultCode == 101) {
                // The non-null cast throws if the result has no data or no updated_post_data
                // extra.
                val updatedPost = result.data?.getSerializableExtra("updated_post_data") as Post

                // A deleted post is removed from the adapter only, while an edited one goes to
                // both the view model and the adapter so the list state and the visible row agree.
                if (updatedPost.deleted) {
                    feedRecyclerviewAdapter.deletePost(updatedPost)
                } else {
                    postByBoardTypeViewModel.updatePost(updatedPost)
                    feedRecyclerviewAdapter.updatePost(updatedPost)
                }
            } else if (result.resultCode == Activity.RESULT_OK) {
                // Activity.RESULT_OK is -1, so this branch never overlaps with the 101 branch
                // above.
                EventBus.getDefault().post(EventBusFilters.CopyDreamFromFeedEventBus())
            }
        }

        postEditResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The nullable cast means a missing extra is ignored instead of throwing.
                val editedPost = result.data?.getSerializableExtra("edited_post") as Post?
                editedPost?.let { post ->
                    postByBoardTypeViewModel.updatePost(post)
                    feedRecyclerviewAdapter.updatePost(post)
                }
            }
        }

        // Any RESULT_OK from this launcher broadcasts the same copy-dream event as the detail
        // screen does.
        feedDreamActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
            if (it.resultCode == Activity.RESULT_OK) {
                EventBus.getDefault().post(EventBusFilters.CopyDreamFromFeedEventBus())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentFeedNotForYouBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setRecyclerView()

        // Uses the fragment's scope rather than the view's, so a fetch started here outlives a
        // view destroyed mid-request, and each new view starts another fetch.
        lifecycleScope.launch {
            postByBoardTypeViewModel.fetchPostsByBoardType(boardType)
        }

        // Collecting on the view lifecycle stops the collectors when the view goes away, so they
        // never reach binding after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            postByBoardTypeViewModel.postsByBoardType.collect(PostsByBoardTypeCollector(this@FeedByBoardTypeFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            postByBoardTypeViewModel.fetchPostsLoadingDataStatus.collect(FetchPostsLoadingStatusCollector(this@FeedByBoardTypeFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            postByBoardTypeViewModel.fetchMorePostsLoadingDataStatus.collect(FetchMorePostsLoadingStatusCollector(this@FeedByBoardTypeFragment))
        }

        binding.feedSwipeRefreshLayout.setOnRefreshListener {
            // When offline, the spinner is stopped right away and no reload is attempted.
            if (!CalsazoApplication.isOnline()) {
                binding.feedSwipeRefreshLayout.isRefreshing = false
                noInternetAlertDialog.show()
                return@setOnRefreshListener
            }

            page = 0

            lifecycleScope.launch {
                reloadPosts(this@FeedByBoardTypeFragment)
            }
            // The spinner is cleared at once, without waiting for the launched reload to finish.
            binding.feedSwipeRefreshLayout.isRefreshing = false
        }

        // Load-more fires only once the scroll view can no longer scroll down, i.e. the user has
        // reached the bottom.
        binding.feedScrollView.setOnScrollChangeListener { v, _, _, _, _ ->
            if (v.canScrollVertically(1)) {
                return@setOnScrollChangeListener
            }

            // 처음 loading이 끝나지 않았을 때
            if (postByBoardTypeViewModel.postsByBoardType.value.isEmpty()) {
                // An empty list also covers a board with no posts, so no next-page request is made
                // then.
                return@setOnScrollChangeListener
            }

            // Skips the request while a previous load-more is still running, to avoid fetching the
            // same page twice.
            if (postByBoardTypeViewModel.fetchMorePostsLoadingDataStatus.value == LoadingStatus.LOADING) {
                return@setOnScrollChangeListener
            }

            if (!CalsazoApplication.isOnline()) {
                // Goes through showNoInternetDialog, which skips showing the dialog again while it
                // is already up, because scroll events fire repeatedly.
                showNoInternetDialog()
                return@setOnScrollChangeListener
            }

            lifecycleScope.launch {
                loadMorePosts(this@FeedByBoardTypeFragment)
            }
        }
    }

    /**
     * Swaps the list for the shimmer placeholder; stopShimmer only hides the placeholder.
     */
    internal fun startShimmer() {
        binding.feedRecyclerviewShimmer.apply {
            visibility = View.VISIBLE
            startShimmer()
        }
        binding.feedRecyclerview.visibility = View.GONE
    }

    internal fun stopShimmer() {
        binding.feedRecyclerviewShimmer.apply {
            stopShimmer()
            visibility = View.GONE
        }
    }

    internal fun showNoInternetDialog() {
        if (noInternetAlertDialog.isShowing) return

        noInternetAlertDialog.show()
    }

    /**
     * Assigns the lateinit adapter before onViewCreated starts the collectors. Stable ids plus a
     * null itemAnimator stop rows from flashing when a single post is updated in place.
     */
    private fun setRecyclerView() {
        feedRecyclerviewAdapter = FeedNewRecyclerViewAdapter(loginViewModel)
        feedRecyclerviewAdapter.setHasStableIds(true)
        feedRecyclerviewAdapter.setOnItemClickListener(onFeedItemClickListener())

        binding.feedRecyclerview.apply {
            layoutManager = LinearLayoutManager(context)

            adapter = feedRecyclerviewAdapter
            itemAnimator = null
        }
    }

    /**
     * Returns true after opening the login screen when no user is logged in, otherwise false; it
     * is suspend because isLoggedIn is awaited.
     */
    internal suspend fun isGuest(): Boolean {
        if (!loginViewModel.isLoggedIn()) {
            startActivity(Intent(context, LoginActivity::class.java))
            return true
        }

        return false
    }

    /**
     * Every handler that opens a screen or runs a post action checks connectivity first;
     * board-type, like and neutralize clicks do not.
     */
    private fun onFeedItemClickListener(): FeedNewRecyclerViewAdapter.OnItemClickListener {
        return object : FeedNewRecyclerViewAdapter.OnItemClickListener {
            override fun onProfileClick(feedView: View, post: Post, position: Int) {
                if (!CalsazoApplication.isOnline()) {
                    noInternetAlertDialog.show()
                    return
                }

                val intent = Intent(feedView.context, OtherProfileActivity::class.java)
                intent.putExtra("userId", post.userId)
                intent.putExtra("userName", post.userName)
                intent.putExtra("userImageId", post.userImageId)
                intent.putExtra("userProfileMessage", post.userProfileMessage)
                // The profile screen is given the post author's details through these extras.
                startActivity(intent)
            }

            override fun onFeedDetailClick(feedView: View, post: Post, position: Int) {
                if (!CalsazoApplication.isOnline()) {
                    noInternetAlertDialog.show()
                    return
                }

                val intent = Intent(feedView.context, FeedDetailActivity::class.java)
                intent.putExtra("post_data", post)
                // Whatever the detail screen returns is handled by feedDetailActivityForResult in
                // onCreate.
                feedDetailActivityForResult.launch(intent)
            }

            override fun onFeedDreamClick(feedView: View, post: Post, position: Int) {
                if (!CalsazoApplication.isOnline()) {
                    noInternetAlertDialog.show()
                    return
                }

                lifecycleScope.launch {
                    // The copy runs in a coroutine because the helper is suspend and gets this
                    // fragment to reach its state.
                    copyDreamFromFeed(this@FeedByBoardTypeFragment, post)
                }
            }

            override fun onItemOptionClick(feedView: View, post: Post) {
                if (!CalsazoApplication.isOnline()) {
                    noInternetAlertDialog.show()
                    return
                }

                lifecycleScope.launch {
                    showPostOptions(this@FeedByBoardTypeFragment, post)
                }
            }

            override fun onCommentClick(feedView: View, post: Post, position: Int) {
                if (!CalsazoApplication.isOnline()) {
                    noInternetAlertDialog.show()
                    return
                }

                CalsazoEvents.sendViewCommentEvent()

                val intent = Intent(feedView.context, FeedDetailActivity::class.java)
                intent.putExtra("post_data", post)
                // The same detail screen as onFeedDetailClick, with an extra flag marking that it
                // was opened from the comment button.
                intent.putExtra("is_comment_click", true)
                feedDetailActivityForResult.launch(intent)
            }

            override fun onBoardTypeClick(feedView: View, boardType: BoardType, position: Int) {
                // This fragment does not switch boards itself; it broadcasts the selected board
                // type on EventBus.
                EventBus.getDefault().post(EventBusFilters.BoardTypeSelectEventBus(boardType))
            }

            override fun onLikeClicked(post: Post) {
                // Posts without an id are ignored.
                post.id?.let { postByBoardTypeViewModel.likePost(it) }
            }

            override fun onNeutralizeClicked(post: Post) {
                post.id?.let { postByBoardTypeViewModel.neutralizePost(it) }
            }
        }
    }

    /**
     * Builds the report dialog's listener, bound to this fragment and the given post.
     */
    internal fun onReportDialogButtonClickListener(feed: Post) = ReportDialogButtonClickListener(this@FeedByBoardTypeFragment, feed)

    /**
     * Same for the report bottom sheet.
     */
    internal fun onFeedReportBottomSheetDialogButtonClickListener(postData: Post) = FeedReportBottomSheetDialogButtonClickListener(this@FeedByBoardTypeFragment, postData)

    override fun scrollToTop() {
        // fullScroll(FOCUS_UP) jumps the scroll view to its top edge.
        binding.feedScrollView.fullScroll(View.FOCUS_UP)
    }

    /**
     * Delivered on the main thread, and only between onResume and onPause while the fragment is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: EventBusFilters.FeedScrollToTopEventBus) {
        scrollToTop()
    }

    override fun registerEventBus() {
        try {
            LogUtil.lc(this, "registerEventBus")
            // EventBus throws EventBusException when the subscriber is already registered, so a
            // repeated call is logged instead of crashing.
            EventBus.getDefault().register(this)
        } catch (e: EventBusException) {
            LogUtil.e("error", e)
        }
    }

    override fun unregisterEventBus() {
        try {
            LogUtil.lc(this, "unregisterEventBus")
            // A failing unregister is logged in the same way and does not crash.
            EventBus.getDefault().unregister(this)
        } catch (e: EventBusException) {
            LogUtil.e("error", e)
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtil.lc(this, "onResume")

        // Pairing this with unregisterEventBus in onPause limits scroll-to-top events to the
        // resumed fragment.
        registerEventBus()
    }

    override fun onPause() {
        super.onPause()
        LogUtil.lc(this, "onPause")

        unregisterEventBus()
    }
}
