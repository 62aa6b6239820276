/*
 * Shows the posts held by a shared HotPostViewModel in a RecyclerView and opens detail, profile,
 * dream-copy, edit and report flows from each item. In onViewCreated, two collectors run on the
 * view's lifecycle. One pushes every hotPosts emission into the adapter, and the other switches
 * between shimmer, list and empty layouts as the fetch status changes. Fetches start on every
 * onResume and on swipe-to-refresh. Result launchers are registered in onCreate, and their
 * callbacks write edited or deleted posts back into the view model and adapter. The fragment is
 * registered on the default EventBus only between onResume and onPause, so scroll-to-top events
 * reach it only while it is resumed.
 */
package com.calsazo.calsazo.feature.feed.view.main.category_hot

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentFeedNotForYouBinding
import com.calsazo.calsazo.feature.feed.dialog.FeedEditMyPostBottomSheetDialog
import com.calsazo.calsazo.feature.feed.dialog.ReportBottomSheetDialog
import com.calsazo.calsazo.feature.feed.dialog.ReportType
import com.calsazo.calsazo.feature.feed.view.BasicFeedCategoryFragmentInterface
import com.calsazo.calsazo.feature.feed.view.FeedDetailActivity
import com.calsazo.calsazo.feature.feed.view.FeedDreamActivity
import com.calsazo.calsazo.feature.feed.view.edit_post.EditPostBoardTypeSelectActivity
import com.calsazo.calsazo.feature.feed.view.main.FeedNewRecyclerViewAdapter
import com.calsazo.calsazo.feature.feed.view.other_profile.OtherProfileActivity
import com.calsazo.calsazo.feature.feed.viewmodel.HotPostViewModel
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.global.EventBusFilters
import com.calsazo.calsazo.global.dialog.DeleteCheckBottomSheetDialog
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.util.LogUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

/**
 * Hilt entry point, needed so the activity-scoped view models below can be created with their
 * injected dependencies.
 */
@AndroidEntryPoint
class FeedHotFragment : Fragment(), BasicFeedCategoryFragmentInterface {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null before and
     * after that window.
     */
    private var _binding: FragmentFeedNotForYouBinding? = null
    internal val binding: FragmentFeedNotForYouBinding
        get() {
            // The non-null assertion throws NullPointerException if binding is read outside the
            // view lifecycle, for example after onDestroyView has cleared it.
            return _binding!!
        }
    /**
     * activityViewModels returns the instances owned by the host activity, so other fragments of
     * the same activity share these view models and they outlive this fragment's view.
     */
    internal val hotPostViewModel: HotPostViewModel by activityViewModels()
    internal val loginViewModel: LoginViewModel by activityViewModels()

    /**
     * Created in setRecyclerView from onViewCreated; the activity-result callbacks and dialog
     * listeners read it later.
     */
    internal lateinit var feedRecyclerviewAdapter: FeedNewRecyclerViewAdapter
    /**
     * Set back to 0 on a successful swipe refresh.
     */
    private var page = 0L
    /**
     * The three launchers are registered in onCreate because the Activity Result API requires
     * registration before the fragment is started.
     */
    private lateinit var feedDetailActivityForResult: ActivityResultLauncher<Intent>
    internal lateinit var feedDreamActivityForResult: ActivityResultLauncher<Intent>
    internal lateinit var postEditResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Built once and reused; showNoInternetDialog checks isShowing, so repeated failures do not
     * stack the same dialog.
     */
    private lateinit var noInternetAlertDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The empty positive-button lambda does nothing beyond the default dismissal.
        noInternetAlertDialog = AlertDialog.Builder(context).apply {
            setTitle(R.string.load_fail_title)
            setMessage(R.string.load_fail_message)
            setPositiveButton(R.string.load_fail_confirm) { _, _ -> }
        }.create()

        feedDetailActivityForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onActivityResultFeedDetail(it)
            }

        postEditResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onActivityResultPostEdit(it)
            }

        // A RESULT_OK from the dream screen is rebroadcast as CopyDreamFromFeedEventBus on the
        // default EventBus for any registered subscriber.
        feedDreamActivityForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    EventBus.getDefault()
                        .post(EventBusFilters.CopyDreamFromFeedEventBus())
                }
            }
    }

    /**
     * The detail screen returns custom code 101 when a post changed and RESULT_OK when a dream was
     * copied. With code 101, the cast to non-null Post throws if "updated_post_data" is missing,
     * so that code must always carry the extra.
     */
    private fun onActivityResultFeedDetail(result: ActivityResult) {
        // result from feed_detail_activity
        if (result.resultCode == 101) {
            // edit
            val updatedPost = result.data?.getSerializableExtra("updated_post_data") as Post
            // A returned post with deleted = true is only removed from the adapter. Any other post
            // is written to both the view model and the adapter, so the list and the shared state
            // agree.
            if (updatedPost.deleted) {
                feedRecyclerviewAdapter.deletePost(updatedPost)
            } else {
                hotPostViewModel.updatePost(updatedPost)
                feedRecyclerviewAdapter.updatePost(updatedPost)
            }
        } else if (result.resultCode == Activity.RESULT_OK) {
            // mydream copy
            EventBus.getDefault()
                .post(EventBusFilters.CopyDreamFromFeedEventBus())
        }
    }

    /**
     * Only RESULT_OK with an "edited_post" extra changes anything; a missing extra is skipped
     * through ?.let.
     */
    private fun onActivityResultPostEdit(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getSerializableExtra("edited_post")?.let {
                val editedPost = it as Post
                hotPostViewModel.updatePost(editedPost)
                feedRecyclerviewAdapter.updatePost(editedPost)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentFeedNotForYouBinding.inflate(inflater, container, false)

        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before the collector below calls submitList on it.
        setRecyclerView()

        // Coroutines on viewLifecycleOwner's scope are cancelled in onDestroyView, so these
        // collectors stop before the binding is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            hotPostViewModel.hotPosts.collect {
                feedRecyclerviewAdapter.submitList(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // LOADING shows the shimmer, SUCCESS picks the list or the empty layout, FAILED keeps
            // a placeholder up and warns about the connection; other statuses change nothing.
            hotPostViewModel.fetchHotFeedsLoadingDataStatus.collect { loadingStatus ->
                when (loadingStatus) {
                    LoadingStatus.LOADING -> {
                        startShimmer()
                    }
                    LoadingStatus.SUCCESS -> {
                        stopShimmer()
                        binding.feedRecyclerview.visibility = View.VISIBLE
                        // Reads the current hotPosts value rather than waiting for the next
                        // emission. An empty list hides the scroll view and shows feedEmptyLayout;
                        // otherwise the scroll view is shown and the empty layout hidden.
                        if (hotPostViewModel.hotPosts.value.isEmpty()) {
                            binding.feedScrollView.visibility = View.GONE
                            binding.feedRecyclerviewShimmer.visibility = View.GONE
                            binding.feedEmptyLayout.visibility = View.VISIBLE
                        } else {
                            binding.feedScrollView.visibility = View.VISIBLE
                            binding.feedRecyclerviewShimmer.visibility = View.GONE
                            binding.feedEmptyLayout.visibility = View.GONE
                        }
                    }
                    LoadingStatus.FAILED -> {
                        // The shimmer restarts only when it is hidden, which also hides the list,
                        // so a failed load shows the placeholder instead of old content before the
                        // dialog appears.
                        if (binding.feedRecyclerviewShimmer.visibility == View.GONE) {
                            startShimmer()
                        }
                        showNoInternetDialog()
                    }
                    else -> {

                    }
                }
            }
        }

        // Connectivity is checked before fetching. The spinner is cleared at once in both
        // branches, and loading progress then comes from the LOADING shimmer state.
        binding.feedSwipeRefreshLayout.setOnRefreshListener {
            if (CalsazoApplication.isOnline()) {
                page = 0L
                // Uses the fragment's lifecycleScope, not the view's, so the fetch is tied to the
                // fragment rather than to its view.
                lifecycleScope.launch {
                    hotPostViewModel.fetchHotPosts()
                }
                binding.feedSwipeRefreshLayout.isRefreshing = false
            } else {
                binding.feedSwipeRefreshLayout.isRefreshing = false
                noInternetAlertDialog.show()
            }
        }
    }

    /**
     * Hides the list while the placeholder runs; stopShimmer does not show it again, the SUCCESS
     * branch does.
     */
    internal fun startShimmer() {
        binding.feedRecyclerviewShimmer.visibility = View.VISIBLE
        binding.feedRecyclerviewShimmer.startShimmer()
        binding.feedRecyclerview.visibility = View.GONE
    }

    internal fun stopShimmer() {
        binding.feedRecyclerviewShimmer.stopShimmer()
        binding.feedRecyclerviewShimmer.visibility = View.GONE
    }

    internal fun showNoInternetDialog() {
        // Guards against showing the same dialog twice. Some click handlers below call
        // noInternetAlertDialog.show() directly and skip this check.
        if (noInternetAlertDialog.isShowing) {
            return
        }
        noInternetAlertDialog.show()
    }

    /**
     * setHasStableIds is called before the adapter is attached, because RecyclerView rejects that
     * change once the adapter has observers. Setting itemAnimator to null turns off change
     * animations when items are updated in place.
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
     * Returns true and opens LoginActivity when the user is not logged in, so callers can stop
     * with a single check.
     */
    internal suspend fun isGuest(): Boolean {
        return if (loginViewModel.isLoggedIn().not()) {
            startActivity(Intent(context, LoginActivity::class.java))
            true
        } else {
            false
        }
    }

    /**
     * Most handlers check connectivity first; board-type, like and neutralize clicks act without
     * that check.
     */
    private fun onFeedItemClickListener(): FeedNewRecyclerViewAdapter.OnItemClickListener {
        return object : FeedNewRecyclerViewAdapter.OnItemClickListener {
            override fun onProfileClick(feedView: View, post: Post, position: Int) {
                if (CalsazoApplication.isOnline().not()) {
                    noInternetAlertDialog.show()
                    return
                } else {
                    // OtherProfileActivity gets the author's id, name, image id and profile
                    // message as separate extras rather than the whole Post.
                    val otherProfileIntent = Intent(feedView.context, OtherProfileActivity::class.java).apply {
                        putExtra("userId", post.userId)
                        putExtra("userName", post.userName)
                        putExtra("userImageId", post.userImageId)
                        putExtra("userProfileMessage", post.userProfileMessage)
                    }
                    startActivity(otherProfileIntent)
                }
            }

            override fun onFeedDetailClick(feedView: View, post: Post, position: Int) {
                if (CalsazoApplication.isOnline().not()) {
                    noInternetAlertDialog.show()
                    return
                } else {
                    val intent = Intent(feedView.context, FeedDetailActivity::class.java)
                    intent.putExtra("post_data", post)
                    feedDetailActivityForResult.launch(intent)
                }
            }

            /**
             * Needs a connection, a login and a non-null post id. It then fetches the post's items
             * and opens FeedDreamActivity with them on success; a failed fetch opens nothing.
             */
            override fun onFeedDreamClick(feedView: View, post: Post, position: Int) {
                if (CalsazoApplication.isOnline()) {
                    lifecycleScope.launch {
                        if (hotPostViewModel.isLoggedIn()) {
                            post.id?.let {
                                val result = hotPostViewModel.fetchPostItemsByPostId(it)
                                result.onSuccess {
                                    val intent = Intent(context, FeedDreamActivity::class.java)
                                    intent.putExtra("post_items", it as Serializable)
                                    feedDreamActivityForResult.launch(intent)
                                }
                            }
                        } else {
                            val intent = Intent(context, LoginActivity::class.java)
                            context?.startActivity(intent)
                        }
                    }
                } else {
                    // error alert dialog
                    showNoInternetDialog()
                }
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onItemOptionClick(feedView: View, post: Post) {
                if (CalsazoApplication.isOnline().not()) {
                    showNoInternetDialog()
                    return
                }
                lifecycleScope.launch {
                    if (isGuest()) return@launch

                    // The author of the post gets the edit/private/delete sheet; anyone else gets
                    // the report sheet.
                    if (post.userId == loginViewModel.getUser().id) {
                        // The tag lookup stops a second sheet from opening when the option button
                        // is tapped quickly twice.
                        if (parentFragmentManager.findFragmentByTag("FeedEditBottomSheetDialog") != null) return@launch
                        FeedEditMyPostBottomSheetDialog(post.isPrivate).also {
                            it.setButtonClickListener(
                                onFeedReportBottomSheetDialogButtonClickListener(
                                    post
                                )
                            )
                        }.show(parentFragmentManager, "FeedEditBottomSheetDialog")
                    } else {
                        if (parentFragmentManager.findFragmentByTag("FeedReportBottomSheetDialog") != null) return@launch
                        ReportBottomSheetDialog().apply {
                            setButtonClickListener(onReportDialogButtonClickListener(post))
                        }.show(parentFragmentManager, "FeedReportBottomSheetDialog")
                    }
                }
            }

            override fun onCommentClick(feedView: View, post: Post, position: Int) {
                if (CalsazoApplication.isOnline().not()) {
                    noInternetAlertDialog.show()
                    return
                } else {
                    // Opens the same detail screen as a normal item click, but sets
                    // is_comment_click and sends a comment-view event first.
                    CalsazoEvents.sendViewCommentEvent()
                    val intent = Intent(feedView.context, FeedDetailActivity::class.java)
                    intent.putExtra("post_data", post)
                    intent.putExtra("is_comment_click", true)
                    feedDetailActivityForResult.launch(intent)
                }
            }

            /**
             * Only rebroadcasts the chosen board type on the EventBus; this fragment does not
             * filter anything itself.
             */
            override fun onBoardTypeClick(feedView: View, boardType: BoardType, position: Int) {
                EventBus.getDefault()
                    .post(EventBusFilters.BoardTypeSelectEventBus(boardType))
            }

            override fun onLikeClicked(post: Post) {
                // Posts without an id are skipped; the view model does the like call.
                post.id?.let { hotPostViewModel.likePost(it) }
            }

            override fun onNeutralizeClicked(post: Post) {
                post.id?.let { hotPostViewModel.neutralizePost(it) }
            }

        }
    }

    /**
     * Each report asks for confirmation first. reportType.name passes the enum constant's name as
     * a string to reportPost.
     */
    internal fun onReportDialogButtonClickListener(feed: Post): ReportBottomSheetDialog.OnButtonClickListener {
        return object : ReportBottomSheetDialog.OnButtonClickListener {
            override fun onReportButtonClicked(reportType: ReportType, reportReason: String) {
                if (CalsazoApplication.isOnline()) {
                    AlertDialog.Builder(context).apply {
                        setTitle(R.string.feed_edit_report_post_check_dialog_title)
                        setMessage(R.string.feed_edit_report_post_check_dialog_message)
                        setPositiveButton(R.string.feed_edit_report_post_check_dialog_confirm) { _, _ ->
                            feed.id?.let { hotPostViewModel.reportPost(it, reportType.name, reportReason) }
                        }
                    }.create().show()
                } else {
                    showNoInternetDialog()
                }
            }
        }
    }

    /**
     * Serves the author's edit sheet for one post; each button acts on the postData captured here.
     */
    internal fun onFeedReportBottomSheetDialogButtonClickListener(
        postData: Post
    ): FeedEditMyPostBottomSheetDialog.OnButtonClickListener {
        return object : FeedEditMyPostBottomSheetDialog.OnButtonClickListener {
            override fun onPrivateButtonClick(isChecked: Boolean) {
                // Sends a copy of the post with only isPrivate changed. A successful update puts
                // the server's returned post into the adapter, while the view model is not updated
                // here.
                lifecycleScope.launch {
                    CalsazoApplication.showLoadingDialog(parentFragmentManager)
                    val privatePost = postData.copy(isPrivate = isChecked)
                    val result = hotPostViewModel.updatePostToServer(privatePost)
                    result.onSuccess {
                        feedRecyclerviewAdapter.updatePost(it)
                        CalsazoApplication.dismissLoadingDialog(parentFragmentManager)
                    }
                    result.onFailure {
                        CalsazoApplication.showToast(context, "Oops, something went wrong. Please try again later.")
                        LogUtil.e("Private 설정 변경 실패 ${it.message}")
                    }
                    // Runs after both the success and failure branches, so the loading dialog
                    // closes either way; on success dismiss is called twice.
                    CalsazoApplication.dismissLoadingDialog(parentFragmentManager)
                }
            }

            /**
             * The board-type select screen starts the edit flow. Its result comes back through
             * postEditResultLauncher to onActivityResultPostEdit.
             */
            override fun onEditButtonClick() {
                val intent = Intent(context, EditPostBoardTypeSelectActivity::class.java)
                intent.putExtra("editing_post", postData as Serializable)
                postEditResultLauncher.launch(intent)
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onDeleteButtonClick() {
                // A confirmation sheet is shown before anything is sent to the server.
                DeleteCheckBottomSheetDialog(
                    "Delete post",
                    "Are you sure you want to permanently delete this post?",
                    "Delete",
                    "Cancel"
                ).also {
                    it.setButtonClickListener(
                        object : DeleteCheckBottomSheetDialog.OnButtonClickListener {
                            override fun onConfirmButtonClicked() {
                                CalsazoApplication.vibrateClick()
                                CalsazoApplication.showLoadingDialog(parentFragmentManager)
                                // Deletion is sent as an update with the post and every one of its
                                // manual items marked deleted, for example two manual items both
                                // get updateDeleted(true).
                                lifecycleScope.launch {
                                    // 포스트 아이템 삭제여부도 업데이트
                                    val deletedPostData = postData
                                        .updateDeleted(true)
                                        .updateManualItems(
                                            postData.manualItems.map { it.updateDeleted(true) }
                                        )

                                    val result = hotPostViewModel.updatePostToServer(deletedPostData)
                                    result.onSuccess {
                                        // The post leaves the list only after the server accepts
                                        // the update, and an edit-post event is sent afterward.
                                        feedRecyclerviewAdapter.deletePost(deletedPostData)
                                        CalsazoApplication.showToast(context, "Deleted!")
                                        CalsazoApplication.dismissLoadingDialog(parentFragmentManager)
                                        CalsazoEvents.sendEditPostEvent()
                                    }
                                    result.onFailure {
                                        CalsazoApplication.showToast(context, "Oops, something went wrong. Please try again later.")
                                        LogUtil.e("Delete Fail ${it.message}")
                                        CalsazoApplication.dismissLoadingDialog(parentFragmentManager)
                                    }
                                }
                            }
                        }
                    )
                }.show(parentFragmentManager, "DeleteCheckDialog")
            }
        }
    }

    /**
     * Scrolls feedScrollView, the container that a non-empty SUCCESS makes visible, to its top.
     */
    override fun scrollToTop() {
        binding.feedScrollView.fullScroll(View.FOCUS_UP)
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where touching the binding is allowed.
     * It arrives only while the fragment is registered, between onResume and onPause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: EventBusFilters.FeedScrollToTopEventBus) {
        scrollToTop()
    }

    /**
     * EventBus.register throws EventBusException in cases such as double registration; here that
     * is logged and the fragment keeps running.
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
     * Each return to this screen triggers a fresh fetch of the posts, then the fragment subscribes
     * to the EventBus.
     */
    override fun onResume() {
        super.onResume()
        LogUtil.lc(this, "onResume")
        lifecycleScope.launch {
            hotPostViewModel.fetchHotPosts()
        }
        registerEventBus()
    }

    override fun onPause() {
        super.onPause()
        LogUtil.lc(this, "onPause")
        unregisterEventBus()
    }

    /**
     * Clears the binding so the destroyed view hierarchy is not held while the fragment instance
     * lives on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
