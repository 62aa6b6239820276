/*
 * Shows one scrolling feed built from stacked sections: an editors' pick pager, a trending header
 * and list, a "new" header and a paged list of recent posts. In onViewCreated, post data flows
 * from activity-scoped view models into the adapters. User actions from the adapters open detail,
 * dream, profile or edit screens, mostly after an online check. Results from those screens return
 * through launchers registered in onCreate and are pushed into the recent-post view model, the
 * profile paging view model and the global EventBus, so other screens can refresh. The fragment
 * registers on the EventBus in onCreate and unregisters in onDestroy, so it gets scroll events for
 * its whole lifetime, not only while its view exists.
 */
package com.calsazo.calsazo.feature.feed.view.for_you

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentFeedForYouBinding
import com.calsazo.calsazo.feature.feed.paging.RecentPostViewEvents
import com.calsazo.calsazo.feature.feed.view.FeedDetailActivity
import com.calsazo.calsazo.feature.feed.view.FeedRecentRecyclerViewAdapter
import com.calsazo.calsazo.feature.feed.viewmodel.EpPostViewModel
import com.calsazo.calsazo.feature.feed.viewmodel.HotPostViewModel
import com.calsazo.calsazo.feature.feed.viewmodel.PostMainViewModel
import com.calsazo.calsazo.feature.feed.viewmodel.RecentPostViewModel
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity
import com.calsazo.calsazo.feature.profile.viewmodel.MyProfilePostPagingViewModel
import com.calsazo.calsazo.feature.profile.viewmodel.MyProfileViewModel
import com.calsazo.calsazo.global.EventBusFilters
import com.calsazo.calsazo.global.util.LogUtil
import com.calsazo.calsazo.global.util.ViewUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.calsazo.calsazo.feature.feed.dialog.FeedEditMyPostBottomSheetDialog
import com.calsazo.calsazo.feature.feed.view.FeedDreamActivity
import com.calsazo.calsazo.feature.feed.view.edit_post.EditPostBoardTypeSelectActivity
import com.calsazo.calsazo.global.dialog.DeleteCheckBottomSheetDialog
import com.calsazo.calsazo.global.event.CalsazoEvents
import java.io.Serializable

@AndroidEntryPoint
class FeedForYouFragment : Fragment() {
    /**
     * Every view model comes from activityViewModels, so each instance is shared with the host
     * activity and its other fragments; refreshing one here also affects other screens that hold
     * the same instance.
     */
    private val epPostViewModel: EpPostViewModel by activityViewModels()
    private val hotPostViewModel: HotPostViewModel by activityViewModels()
    private val recentPostViewModel: RecentPostViewModel by activityViewModels()
    private val myProfileViewModel: MyProfileViewModel by activityViewModels()
    private val profilePostPagingViewModel: MyProfilePostPagingViewModel by activityViewModels()
    private val postMainViewModel: PostMainViewModel by activityViewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()
    /**
     * The binding exists only between onCreateView and onDestroyView; reading binding outside that
     * window throws because of the !! in the getter.
     */
    private var _binding: FragmentFeedForYouBinding? = null
    private val binding get() = _binding!!

    /**
     * Built once in onCreate and reused by every offline check, so repeated taps reuse the same
     * dialog instance.
     */
    private lateinit var noInternetAlertDialog: AlertDialog

    /**
     * Activity result launchers must be registered before the fragment is started, which is why
     * all three are created in onCreate rather than at click time.
     */
    lateinit var feedDreamActivityForResult: ActivityResultLauncher<Intent>
    lateinit var postEditResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var feedDetailActivityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * These adapters are rebuilt in setRecyclerView each time a view is created; the two wrapper
     * adapters are also read in onSaveInstanceState and onViewStateRestored.
     */
    private lateinit var epWrapperAdapter: EpWrapperAdapter
    private lateinit var trendingWrapperAdapter: TrendingWrapperAdapter

    lateinit var editorsPickViewPagerAdapter: EpViewPagerAdapter
    private lateinit var newHeaderAdapter: NewHeaderAdapter
    private lateinit var trendingHeaderAdapter: TrendingHeaderAdapter
    lateinit var trendingRecyclerViewAdapter: TrendingRecyclerViewAdapter
    lateinit var recentPostAdapter: FeedRecentRecyclerViewAdapter

    /**
     * Returns true and opens LoginActivity when no user is logged in, so callers can write "if
     * (isGuest()) return"; it suspends because the login check is a suspend call.
     */
    suspend fun isGuest(): Boolean {
        if (!loginViewModel.isLoggedIn()) {
            val intent = Intent(context, LoginActivity::class.java)
            startActivity(intent)
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 네트워크 연결 실패 시 보여줄 다이얼로그 생성
        val ad = AlertDialog.Builder(context)
        ad.setTitle(R.string.load_fail_title)
        ad.setMessage(R.string.load_fail_message)
        ad.setPositiveButton(R.string.load_fail_confirm) { _, _ -> }
        noInternetAlertDialog = ad.create()

        // A RESULT_OK from the dream screen only broadcasts a copy-dream event; the returned
        // intent data is not read.
        feedDreamActivityForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    EventBus.getDefault()
                        .post(
                            EventBusFilters.CopyDreamFromFeedEventBus()
                        )
                }
            }

        // Only RESULT_OK with a Post under "edited_post" is acted on; any other code, or a missing
        // or non-Post extra, is dropped without notice.
        postEditResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

                val editedPost: Post? = result.data?.run {
                    // The typed getSerializableExtra exists from Android 13 (TIRAMISU); older
                    // versions use the untyped call with a safe cast, so a wrong type yields null
                    // instead of a crash.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        this.getSerializableExtra("edited_post", Post::class.java)
                    } else {
                        this.getSerializableExtra("edited_post") as? Post
                    }
                }

                editedPost?.let {
                    // The edited post replaces its old copy in the recent list, the profile list
                    // reloads, and a board-type event lets other feeds refresh the affected board.
                    recentPostViewModel.onViewEvent(RecentPostViewEvents.Update(editedPost))
                    profilePostPagingViewModel.refresh()
                    EventBus.getDefault()
                        .post(
                            EventBusFilters.PostChangedEventBus(
                                editedPost.boardType
                            )
                        )
                }
            }

        feedDetailActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                LogUtil.d("onCreate: resultcode: ${result.resultCode}")
                // 101: the detail screen returned an updated or deleted post
                if (result.resultCode == 101) {
                    val updatedPost: Post? = result.data?.run {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            this.getSerializableExtra("updated_post_data", Post::class.java)
                        } else {
                            this.getSerializableExtra("updated_post_data") as? Post
                        }
                    }

                    // A 101 result without a readable post extra is ignored.
                    updatedPost ?: return@registerForActivityResult

                    // A post flagged deleted is removed from the recent list, and the profile post
                    // count is fetched again because it changed; otherwise the post is updated in
                    // place. Both paths then broadcast the board change and reload the profile
                    // list.
                    if (updatedPost.deleted) {
                        recentPostViewModel.onViewEvent(
                            RecentPostViewEvents.Remove(updatedPost)
                        )
                        myProfileViewModel.fetchPostInfoNumber()
                    } else {
                        recentPostViewModel.onViewEvent(
                            RecentPostViewEvents.Update(updatedPost)
                        )
                    }
                    EventBus.getDefault()
                        .post(
                            EventBusFilters.PostChangedEventBus(
                                updatedPost.boardType
                            )
                        )
                    profilePostPagingViewModel.refresh()
                } else if (result.resultCode == Activity.RESULT_OK) {
                    EventBus.getDefault()
                        .post(
                            EventBusFilters.CopyDreamFromFeedEventBus()
                        )
                }
            }

        registerEventBus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LogUtil.lc(this, "onCreateView")
        // attachToParent is false because the fragment manager adds the returned view itself.
        _binding = FragmentFeedForYouBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Opens the detail screen through the detail launcher so that edits or deletions made there
     * come back to the result handler from onCreate; when offline, the dialog is shown instead.
     */
    private fun onClickFeedItem(post: Post) {
        // 인터넷 연결이 되어있다면
        val checkNetwork = CalsazoApplication.isOnline()
        if (checkNetwork) {
            val intent = Intent(context, FeedDetailActivity::class.java)
            val postStr = post
            intent.putExtra("post_data", postStr)
            feedDetailActivityResultLauncher.launch(intent)
        } else {
            noInternetAlertDialog.show()
        }
    }

    /**
     * Builds the listener for the recent-post adapter. Option, detail, profile, dream and comment
     * clicks check connectivity first; board-type, like and neutralize clicks do not.
     */
    private fun onFeedItemClickListener(): FeedRecentRecyclerViewAdapter.OnItemClickListener {
        return object : FeedRecentRecyclerViewAdapter.OnItemClickListener {
            override fun onItemOptionClick(feedView: View, post: Post) {
                val checkNetwork = CalsazoApplication.isOnline()
                if (!checkNetwork) {
                    noInternetAlertDialog.show()
                    return
                }

                // Launched in the fragment's lifecycleScope rather than the view's, so the
                // coroutine is cancelled only when the fragment itself is destroyed.
                lifecycleScope.launch {
                    handleItemOptionClick(this@FeedForYouFragment, post)
                }
            }

            override fun onFeedDetailClick(feedView: View, post: Post, position: Int) {
                onClickFeedItem(post)
            }

            override fun onProfileClick(feedView: View, post: Post, position: Int) {
                val checkNetwork = CalsazoApplication.isOnline()
                if (!checkNetwork) {
                    // Uses showNoInternetDialog, which skips showing when the dialog is already
                    // visible; the other handlers call show directly.
                    showNoInternetDialog()
                    return
                }

                // Only the poster's id, name, image id and profile message are passed; the profile
                // screen gets no Post object.
                val intent = Intent(feedView.context, OtherProfileActivity::class.java)
                intent.putExtra("userId", post.userId)
                intent.putExtra("userName", post.userName)
                intent.putExtra("userImageId", post.userImageId)
                intent.putExtra("userProfileMessage", post.userProfileMessage)
                startActivity(intent)
            }

            override fun onFeedDreamClick(feedView: View, post: Post, position: Int) {
                val checkNetwork = CalsazoApplication.isOnline()
                if (!checkNetwork) {
                    noInternetAlertDialog.show()
                } else {
                    lifecycleScope.launch {
                        handleFeedDreamClick(this@FeedForYouFragment, post)
                    }
                }
            }

            override fun onCommentClick(feedView: View, post: Post, position: Int) {
                val checkNetwork = CalsazoApplication.isOnline()
                if (!checkNetwork) {
                    noInternetAlertDialog.show()
                    return
                }
                val intent = Intent(context, FeedDetailActivity::class.java)
                intent.putExtra("post_data", post)
                // Same screen and launcher as a normal item click, plus the "is_comment_click"
                // flag; how that flag is used is decided by the detail screen.
                intent.putExtra("is_comment_click", true)
                feedDetailActivityResultLauncher.launch(intent)
            }

            override fun onBoardTypeClick(feedView: View, boardType: BoardType, position: Int) {
                // A board-type click is only broadcast; a subscriber elsewhere handles the
                // selection.
                EventBus.getDefault().post(EventBusFilters.BoardTypeSelectEventBus(boardType))
            }

            override fun onLikeClicked(post: Post) {
                // The like goes through the recent-post view model. When the post is the current
                // user's, the profile list and post counts refresh too, because they show the same
                // post: with user id 7, a post with userId 7 triggers both refreshes, userId 8
                // neither.
                recentPostViewModel.onViewEvent(RecentPostViewEvents.Like(post))

                val user = loginViewModel.user.value
                if (post.userId == user.id) {
                    profilePostPagingViewModel.refresh()
                    myProfileViewModel.fetchPostInfoNumber()
                }
            }

            override fun onNeutralizeClicked(post: Post) {
                // Same own-post check as onLikeClicked, applied after the neutralize event.
                recentPostViewModel.onViewEvent(RecentPostViewEvents.Neutralize(post))

                val user = loginViewModel.user.value
                if (post.userId == user.id) {
                    profilePostPagingViewModel.refresh()
                    myProfileViewModel.fetchPostInfoNumber()
                }
            }
        }
    }

    fun onReportDialogButtonClickListener(feed: Post): ReportDialogButtonClickListener {
        // Each call returns a new listener bound to this fragment and the given post.
        return ReportDialogButtonClickListener(this@FeedForYouFragment, feed)
    }

    /** Post 수정/삭제 버튼 Click */
    fun onEditButtonClickListener(
        postData: Post
    ) = object : FeedEditMyPostBottomSheetDialog.OnButtonClickListener {

        // 하단 Sheet - 삭제하기 Click
        override fun onDeleteButtonClick() {
            // Deleting asks for confirmation first; nothing reaches the server until the confirm
            // button is pressed.
            val deleteCheckBottomSheetDialog = DeleteCheckBottomSheetDialog(
                title = "Delete post",
                description = "Are you sure you want to permanently delete this post?",
                activateButtonText = "Delete",
                cancelButtonText = "Cancel",
            )
            deleteCheckBottomSheetDialog.setButtonClickListener(object : DeleteCheckBottomSheetDialog.OnButtonClickListener {
                override fun onConfirmButtonClicked() {
                    CalsazoApplication.vibrateClick()
                    // The loading dialog is shown before the coroutine starts and dismissed in
                    // both the success and failure branches.
                    CalsazoApplication.showLoadingDialog(parentFragmentManager)
                    lifecycleScope.launch {
                        // Deletion is a soft delete sent as an update: the post and each of its
                        // manualItems are marked deleted. For example, a post with 3 manual items
                        // is sent with deleted set on the post and on all 3 items.
                        val targetPost = postData.updateDeleted(isDeleted = true)
                        val newItems = postData.manualItems.map { it.updateDeleted(isDeleted = true) }
                        val newPost = targetPost.updateManualItems(newItems)

                        postMainViewModel.updatePostToServer(newPost)
                            .onSuccess {
                                // it is the post returned by the server; it drives both the
                                // removal and the board-type event.
                                recentPostViewModel.onViewEvent(RecentPostViewEvents.Remove(post = it))
                                profilePostPagingViewModel.refresh()

                                myProfileViewModel.fetchPostInfoNumber()
                                EventBus.getDefault().post(EventBusFilters.PostChangedEventBus(it.boardType))

                                CalsazoApplication.showToast(context, "Deleted!")
                                CalsazoApplication.dismissLoadingDialog(parentFragmentManager)

                                // The delete event is sent with the locally built newPost, not the
                                // server's copy.
                                CalsazoEvents.sendClickDeletePostEvent(newPost)
                            }
                            .onFailure {
                                CalsazoApplication.showToast(context,"Oops, something went wrong. Please try again later.")
                                LogUtil.e("Delete Fail ${it.message}")
                                CalsazoApplication.dismissLoadingDialog(parentFragmentManager)
                            }
                    }
                }
            })

            deleteCheckBottomSheetDialog.show(parentFragmentManager, "DeleteCheckDialog")
        }

        // 하단 Sheet - 수정하기 Click
        override fun onEditButtonClick() {
            // 보드 타입 선택창으로 이동
            val intent = Intent(context, EditPostBoardTypeSelectActivity::class.java)
            // The post goes to the board type selection screen; its result returns through
            // postEditResultLauncher, handled in onCreate.
            intent.putExtra("editing_post", postData)
            postEditResultLauncher.launch(intent)
        }

        override fun onPrivateButtonClick(isChecked: Boolean) {
            lifecycleScope.launch {
                CalsazoApplication.showLoadingDialog(parentFragmentManager)
                // Sends a copy with isPrivate set to the toggle state; on success the server's
                // returned post replaces the copy in the recent list.
                postMainViewModel.updatePostToServer(postData.copy(isPrivate = isChecked))
                    .onSuccess {
                        recentPostViewModel.onViewEvent(RecentPostViewEvents.Update(post = it))
                        profilePostPagingViewModel.refresh()

                        EventBus.getDefault().post(EventBusFilters.PostChangedEventBus(it.boardType))
                        CalsazoApplication.dismissLoadingDialog(parentFragmentManager)
                    }
                    .onFailure {
                        CalsazoApplication.showToast(context,"Oops, something went wrong. Please try again later.")
                        LogUtil.e("Private 설정 변경 실패 ${it.message}")
                    }
                // This dismiss runs after either outcome, so the failure branch has no dismiss of
                // its own.
                CalsazoApplication.dismissLoadingDialog(parentFragmentManager)
            }
        }
    }

    /**
     * The order of adapters in the ConcatAdapter fixes the on-screen order of sections; position 0
     * is the first editors' pick item, which scrollToTop targets.
     */
    private fun setRecyclerView() {
        editorsPickViewPagerAdapter = EpViewPagerAdapter()
        editorsPickViewPagerAdapter.setOnItemClickListener(
            object : EpViewPagerAdapter.OnItemClickListener {
                override fun onItemClick(view: View, post: Post, pos: Int) {
                    onClickFeedItem(post)
                }
            }
        )
        // The wrapper gets the view model along with the pager adapter; how it uses them is inside
        // the wrapper.
        epWrapperAdapter = EpWrapperAdapter(editorsPickViewPagerAdapter, epPostViewModel)

        trendingHeaderAdapter = TrendingHeaderAdapter()
        trendingHeaderAdapter.setOnItemClickListener(TrendingHeaderItemClickListener())

        // adapter 설정부
        trendingRecyclerViewAdapter = TrendingRecyclerViewAdapter()
        trendingRecyclerViewAdapter.setOnItemClickListener(
            object : TrendingRecyclerViewAdapter.OnItemClickListener {
                override fun onItemClick(view: View, post: Post, pos: Int) {
                    onClickFeedItem(post)
                }
            })
        trendingWrapperAdapter =
            TrendingWrapperAdapter(trendingRecyclerViewAdapter, hotPostViewModel)

        newHeaderAdapter = NewHeaderAdapter()

        // The recent-post adapter gets the login view model; how it uses it is inside the adapter.
        recentPostAdapter = FeedRecentRecyclerViewAdapter(loginViewModel)
        recentPostAdapter.setOnItemClickListener((onFeedItemClickListener()))

        binding.forYouHomeRecyclerview.run {
            adapter = ConcatAdapter(
                epWrapperAdapter,
                trendingHeaderAdapter,
                trendingWrapperAdapter,
                newHeaderAdapter,
                recentPostAdapter
            )
            // With no item animator, updates from the paging list redraw in place without change
            // animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(this.context)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.lc(this, "onViewCreated")

        setRecyclerView()

        // Recent posts arrive as LiveData of PagingData; submitData is tied to the view lifecycle,
        // so paging work for a destroyed view stops.
        val combinedStates: LiveData<PagingData<Post>> = recentPostViewModel.pagingDataViewStates
        combinedStates.observe(viewLifecycleOwner) { data: PagingData<Post> ->
            recentPostAdapter.submitData(
                viewLifecycleOwner.lifecycle,
                data
            )
        }

        // Both flows are collected in the view's lifecycle scope, so collection stops in
        // onDestroyView and restarts when a new view is created.
        viewLifecycleOwner.lifecycleScope.launch {
            epPostViewModel.editorsPickFeeds.collect(EditorsPickFeedCollector(this@FeedForYouFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            hotPostViewModel.hotPosts.collect(HotPostsCollector(this@FeedForYouFragment))
        }

        // Pull-to-refresh reloads editors' pick and hot posts in separate coroutines, so neither
        // waits for the other, and refreshes the recent list through the adapter.
        binding.forYouHomeSwipeRefreshLayout.setOnRefreshListener {
            lifecycleScope.launch {
                refreshEditorsPick(this@FeedForYouFragment)
            }
            lifecycleScope.launch {
                refreshHotPosts(this@FeedForYouFragment)
            }
            recentPostAdapter.refresh()
            // The spinner is cleared at once, not when the loads finish.
            binding.forYouHomeSwipeRefreshLayout.isRefreshing = false
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an onRefreshState call that is still running when a newer
            // refresh state arrives.
            recentPostViewModel.refreshState.collectLatest {
                onRefreshState(this@FeedForYouFragment, it)
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restores only when saved state exists; on a fresh start the wrappers keep their
        // defaults.
        savedInstanceState?.let {
            epWrapperAdapter.onRestoreState(it)
            trendingWrapperAdapter.onRestoreState(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both wrappers write their state into the same bundle that onViewStateRestored later
        // reads.
        epWrapperAdapter.onSaveState(outState)
        trendingWrapperAdapter.onSaveState(outState)
    }

    override fun onPause() {
        super.onPause()
        LogUtil.lc(this, "onPause")
    }

    override fun onResume() {
        super.onResume()
        LogUtil.lc(this, "onResume")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtil.lc(this, "onDestroyView")

        // Releases the binding so the destroyed view hierarchy is not kept; binding cannot be read
        // again until onCreateView runs.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.lc(this, "onDestroy")
        // Pairs with registerEventBus in onCreate, so subscriptions span the fragment's whole
        // life.
        unregisterEventBus()
    }

    /**
     * EventBus throws EventBusException on a repeated registration; here it is logged and
     * swallowed.
     */
    fun registerEventBus() {
        try {
            LogUtil.lc(this, "registerEventBus")
            EventBus.getDefault().register(this)
        } catch (e: EventBusException) {
            LogUtil.e("error", e)
        }
    }

    /**
     * Uses the nullable _binding, so a scroll event that arrives while no view exists does
     * nothing.
     */
    fun scrollToTop() {
        with(ViewUtil) {
            _binding?.forYouHomeRecyclerview?.anchorSmoothScrollToPosition(0)
        }
    }

    fun showNoInternetDialog() {
        // Prevents stacking a second show call on a dialog that is already visible.
        if (noInternetAlertDialog.isShowing) return
        noInternetAlertDialog.show()
    }

    /**
     * Errors on unregister are logged, not rethrown.
     */
    fun unregisterEventBus() {
        try {
            LogUtil.lc(this, "unregisterEventBus")
            EventBus.getDefault().unregister(this)
        } catch (e: EventBusException) {
            LogUtil.e("error", e)
        }
    }

    /**
     * MAIN thread mode delivers on the main thread, so the RecyclerView can be touched safely;
     * both subscribed events lead to the same scroll to position 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: EventBusFilters.FeedScrollToTopEventBus) {
        scrollToTop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: EventBusFilters.FeedScrollToNewPostEventBus) {
        scrollToTop()
    }

    // Feed > 'Dreams' clicking
    private suspend fun feedDreamClick(post: Post) {
        // Guests are sent to login and stop here; a post with no id is skipped too.
        if (isGuest()) return
        val id = post.id ?: return
        // The post's items are fetched by id and passed as one Serializable extra to
        // FeedDreamActivity; its result is handled by feedDreamActivityForResult. A failed fetch
        // opens nothing.
        postMainViewModel.fetchPostItemsByPostId(id)
            .onSuccess {
                val intent = Intent(context, FeedDreamActivity::class.java)
                intent.putExtra("post_items", it as Serializable)
                feedDreamActivityForResult.launch(intent)
            }
    }
}
