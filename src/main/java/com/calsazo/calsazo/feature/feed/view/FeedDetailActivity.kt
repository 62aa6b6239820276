/*
 * Shows one feed post, its clap row, its comment count and its threaded comments in a single
 * RecyclerView, and lets the user write comments and replies in a text box at the bottom. The post
 * arrives in one of two ways: as a serialized "post_data" extra, which is drawn at once, or as a
 * deep-link sequence number, in which case a loading view stays up until onResume fetches the
 * post. Every onResume reloads the post and its comments. fetchPostDetail rejects blocked,
 * private, logged-out-private and deleted posts by finishing the screen; otherwise it stores and
 * renders the post. The comment view model's reply-mode flow sets the input hint, and the send
 * button chooses between a comment and a reply by reading that hint back. On back, the clap data
 * and comment count are gathered from the adapters, and an updated post is returned when it
 * differs from the one passed in.
 */
package com.calsazo.calsazo.feature.feed.view

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.calsazo.domain.feature.notification.model.CalsazoNotification
import com.calsazo.domain.feature.notification.model.NotificationType
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.feature.post.model.PostComment
import com.calsazo.domain.feature.post.model.PostEmotionType
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityFeedDetailBinding
import com.calsazo.calsazo.feature.feed.viewmodel.CommentViewModel
import com.calsazo.calsazo.feature.feed.viewmodel.PostDetailViewModel
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.notification.viewmodel.NotificationViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.EditTextKeyboardCustom
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.util.KeyboardVisibilityUtils
import com.calsazo.calsazo.global.util.ViewUtil
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Dependencies and view models reach this activity through Hilt. Every lateinit adapter below is
 * assigned in onCreate before any listener or collector that reads it is registered.
 */
@AndroidEntryPoint
class FeedDetailActivity : Hilt_FeedDetailActivity() {
    internal lateinit var binding: ActivityFeedDetailBinding
    /**
     * The adapters are internal so that listener objects built with this activity can reach them.
     * They are joined into concatAdapter in a fixed order: post body, clap row, comment count,
     * comments.
     */
    internal lateinit var feedDetailContentAdapter: FeedDetailContentAdapter
    internal lateinit var feedDetailClapAdapter: FeedDetailClapAdapter
    internal lateinit var feedDetailCommentCountAdapter: FeedDetailCommentCountAdapter
    internal lateinit var postCommentRecyclerViewAdapter: PostCommentReplyRecyclerViewAdapter
    private lateinit var concatAdapter: ConcatAdapter

    internal val postDetailViewModel: PostDetailViewModel by viewModels()
    internal val commentViewModel: CommentViewModel by viewModels()
    internal val loginViewModel: LoginViewModel by viewModels()
    private val notificationViewModel: NotificationViewModel by viewModels()

    /**
     * Held for the activity's lifetime. When the keyboard shows, focus goes back to the comment
     * box.
     */
    private var keyboardVisibilityUtils: KeyboardVisibilityUtils? = null

    /**
     * Comes from "post_data" or from the deep-link parameter. While it is null, onResume,
     * pull-to-refresh, scroll paging and the send button all do nothing.
     */
    internal var postSeq: Long? = null
    /**
     * Assigned only in fetchPostDetail, after all access checks pass. Until then the share and
     * more-menu buttons find it null and do nothing, even when a post was passed in the intent.
     */
    internal var post: Post? = null
    internal var postEditResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * One-shot flag: the first onResume after a fetch scrolls to the last comment, then clears it.
     */
    private var isCommentClick = false
    /**
     * Parent comment for the next reply. It is set by onReplyToClick, read by the send button and
     * cleared by cancelReply.
     */
    internal var currentFocusedParentReplyComment: PostComment? = null
    /**
     * Makes the highlight deep link scroll only once per activity instance, even though onResume
     * runs on every return to the screen.
     */
    private var isCommentDeepLinkScrollWorked = false
    /**
     * Enabled from the start, so it replaces the default back behaviour. It must call finish
     * itself.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val clapData = feedDetailClapAdapter.getClapData()
            val commentCount = feedDetailCommentCountAdapter.getCommentCount()
            // Rebuilds the shown post with the current clap state and comment count. isLiked maps
            // to LIKE and anything else to NEUTRAL, so other emotion types are not kept.
            val editedPost = feedDetailContentAdapter.data.copy(
                likedUsers = clapData.likedUsers
            ).copy(
                likeCount = clapData.likeCount
            ).copy(
                myEmotionType = if (clapData.isLiked) PostEmotionType.LIKE else PostEmotionType.NEUTRAL
            ).copy(
                commentCount = commentCount
            )

            // Android 13 and later use the typed getSerializableExtra overload. Older versions
            // cast the untyped result, which yields null if the extra is not a Post.
            val originalData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("post_data", Post::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("post_data") as? Post
            }
            // Compared by value. A deep-link open has no "post_data", so the edited post is
            // compared with a default Post and a result is almost always set. Example: opened with
            // likeCount 3, user claps once, likeCount 4, the values differ, so
            // RESULT_UPDATE_DETAIL_PAGE is returned.
            if ((originalData ?: Post()) != editedPost) {
                // The extra goes onto the intent that started this activity, so the returned
                // intent still carries "post_data" and "is_comment_click" as well.
                intent.putExtra("updated_post_data", editedPost)
                setResult(
                    RESULT_UPDATE_DETAIL_PAGE,
                    intent
                )
            }

            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered with this activity as lifecycle owner, so the callback is removed
        // automatically on destroy.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        CalsazoApplication.setStatusBarTransparent(this)

        keyboardVisibilityUtils = KeyboardVisibilityUtils(
            this,
            onHideKeyboard = {},
            onShowKeyboard = {
                binding.feedDetailCommentEdittext.requestFocus()
            }
        )

        // The more button stays hidden until a post is known. It is shown again only in the
        // "post_data" branch below.
        binding.detailPageToolbar.titleTextview.text = "Feed"
        binding.detailPageToolbar.moreButton.visibility = View.GONE

        isCommentClick = intent.getBooleanExtra("is_comment_click", false)

        // The Activity Result API requires registration before the activity is started, which is
        // why this happens in onCreate.
        postEditResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                val data = it.data
                // Missing result data gives a null post, and nothing changes.
                val editedPost = when {
                    data == null -> null
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> data.getSerializableExtra("edited_post", Post::class.java)
                    else -> {
                        @Suppress("DEPRECATION")
                        data.getSerializableExtra("edited_post") as? Post
                    }
                }
                if (editedPost != null) {
                    // Only the body adapter is updated. The clap row and comment count keep their
                    // current values.
                    feedDetailContentAdapter.setPostData(editedPost)
                }
            }
        }

        feedDetailContentAdapter = FeedDetailContentAdapter().apply {
            setListener(object : FeedDetailContentClickListener(this@FeedDetailActivity) {
                override fun onYoutubePlayerFullScreenButtonClick(isFullscreen: Boolean) {
                    // Entering fullscreen frees the orientation so the video can rotate. Leaving
                    // fullscreen locks the screen back to portrait.
                    if (isFullscreen) {
                        this@FeedDetailActivity.requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                        this@FeedDetailActivity.supportActionBar?.hide()
                    } else {
                        this@FeedDetailActivity.requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        this@FeedDetailActivity.supportActionBar?.show()
                    }
                }
            })
            attach(this@FeedDetailActivity, supportFragmentManager)
        }
        feedDetailClapAdapter = FeedDetailClapAdapter().apply {
            setListener(object : FeedDetailClapListener(this@FeedDetailActivity) {
                override fun onShowLikedUsersClick(feedSeq: Long) {
                    // Opens the liked-users list for this post seq, under a fixed fragment tag.
                    LikedUserListDialogFragment
                        .newInstance(feedSeq)
                        .show(supportFragmentManager, "feed_liked_user_list_dialog")
                }

                // Records analytics only: like or unlike depending on the new state, plus a clap
                // event in every case.
                override fun onAddClapClick(addClapEvent: AddClapPostEvent) {
                    if (addClapEvent.isLiked) {
                        CalsazoEventManager.logEvent("click_btn_like", null)
                    } else {
                        CalsazoEventManager.logEvent("click_btn_unlike", null)
                    }
                    CalsazoEventManager.logEvent("click_btn_clap_in_feed_main_page", null)
                }
            })

            attach(this@FeedDetailActivity, supportFragmentManager)
        }
        feedDetailCommentCountAdapter = FeedDetailCommentCountAdapter().apply {
            setListener(object : FeedDetailCommentCountListener {
                //no impl
            })
        }
        postCommentRecyclerViewAdapter = PostCommentReplyRecyclerViewAdapter(loginViewModel).apply {
            setListener(object : PostCommentClickListener {
                // Turning on reply mode makes the isReplyMode collector switch the hint to the
                // reply text. That hint is what routes the next send to postReply with this
                // parent.
                override fun onReplyToClick(parentComment: PostComment) {
                    CalsazoEventManager.logEvent("click_btn_reply", null)
                    commentViewModel.setIsReplyMode(true)
                    currentFocusedParentReplyComment = parentComment
                }

                override fun onReplyContentClick(reply: PostComment) {
                    // The reply object is changed in place, so the whole list is redrawn with
                    // notifyDataSetChanged.
                    reply.focused = true
                    postCommentRecyclerViewAdapter.notifyDataSetChanged()
                }

                override fun onReplyInputClick() {
                }

                // Returns the launched Job. For a reply, the box is prefilled with "@" plus the
                // current user's nickname and ", ", with the cursor at the end. For example,
                // nickname "abc" gives "@abc, " with the cursor at 6.
                override fun onEditClick(isReply: Boolean): Job = lifecycleScope.launch {
                    CalsazoEventManager.logEvent("click_btn_edit", null)
                    if (isReply) {
                        binding.feedDetailCommentEdittext.setText("@${loginViewModel.fetchUser().nickname}, ")
                        binding.feedDetailCommentEdittext.setSelection(binding.feedDetailCommentEdittext.length())
                    } else {
                        binding.feedDetailCommentEdittext.setText("")
                    }
                    binding.feedDetailCommentEdittext.requestFocus()
                }

                override fun onOptionClick(comment: PostComment) = showMyCommentOptions(comment)

                override fun onHideOlderCommentsClick() {
                    // no impl
                }

                override fun onCommentContentClick(comment: PostComment) {
                    comment.focused = false
                    postCommentRecyclerViewAdapter.notifyDataSetChanged()
                }

                override fun onCommentInputClick() {
                    binding.feedDetailCommentEdittext.setText("")
                    binding.feedDetailCommentEdittext.requestFocus()
                }
            })
        }
        // scrollToLastComment depends on the comment adapter being added last.
        concatAdapter = ConcatAdapter(
            feedDetailContentAdapter,
            feedDetailClapAdapter,
            feedDetailCommentCountAdapter,
            postCommentRecyclerViewAdapter
        )
        binding.feedDetailRecyclerview.apply {
            adapter = concatAdapter
            // With no item animator, the notifyDataSetChanged redraws above and list resubmissions
            // appear without item animations.
            itemAnimator = null
            // Paging near the end asks the view model for more comments. A failure here is
            // ignored, with no toast.
            addOnScrollListener(
                ViewUtil.onFetchMoreScrollListener {
                    val seq = postSeq
                    if (seq != null) {
                        lifecycleScope.launch {
                            fetchComments(seq)
                        }
                    }
                }
            )
        }

        val post = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("post_data", Post::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("post_data") as? Post
        }
        // Deep-link path. The loading view stays visible until onResume's first fetch finishes.
        // The string parameter is parsed with toLong, and a missing parameter leaves postSeq null.
        if (post == null) {
            binding.feedDetailLoadingView.visibility = View.VISIBLE
            postSeq =
                intent.getStringExtra(getString(R.string.deeplink_param_feed_detail))?.toLong()

            // When the deep link carries a notification UUID, that notification is marked read
            // through the notification view model.
            intent.getStringExtra(getString(R.string.deeplink_param_notification_uuid))?.let {
                notificationViewModel.setReadNotifications(
                    CalsazoNotification(
                        notificationUUID = it,
                        senderUserSeq = -1L,
                        notificationType = NotificationType.NOTICE,
                        notificationDataSeq = -1L,
                        title = "",
                        message = "",
                        isRead = false,
                        isSenderDeleted = false,
                        senderNickname = "",
                        senderImage = "",
                        payload = "",
                        body = "",
                        isSenderBlock = false,
                        createdAt = LocalDateTime.now()
                    )
                )
            }

        } else {
            // Drawn immediately from the passed data. The later fetch in onResume redraws it with
            // server data.
            renderPost(post)
            postSeq = post.seq
            binding.detailPageToolbar.more2Button.visibility = View.VISIBLE
            binding.detailPageToolbar.moreButton.visibility = View.VISIBLE
            binding.detailPageToolbar.more2Button.setOnThrottleClickListener {
                sharePost()
            }
            binding.detailPageToolbar.moreButton.setOnThrottleClickListener {
                // Reads the stored field, not the local post, so the menu opens only once
                // fetchPostDetail has accepted a post.
                this.post?.let {
                    PostDetailMoreMenuBottomSheetModalSheet(
                        post = it,
                        launcher = postEditResultLauncher,
                        activity = this@FeedDetailActivity
                    ).show(supportFragmentManager, PostDetailMoreMenuBottomSheetModalSheet.TAG)
                }
            }
        }

        // Goes through the dispatcher so that onBackPressedCallback's result logic runs here too.
        binding.detailPageToolbar.backButton.setOnThrottleClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.feedDetailSwipeRefreshLayout.setOnRefreshListener {
            // launch returns at once, so the spinner is cleared below before either fetch
            // completes.
            lifecycleScope.launch {
                val seq = postSeq
                if (seq != null) {
                    fetchPostDetail(seq)
                    // Only a comment failure shows a toast here. A post failure is already handled
                    // inside fetchPostDetail, which finishes the screen.
                    fetchComments(seq).onFailure { showLoadFailToast() }
                }
            }
            binding.feedDetailSwipeRefreshLayout.isRefreshing = false
        }
        binding.feedDetailCommentButton.setOnThrottleClickListener {
            if (postSeq != null && binding.feedDetailCommentEdittext.text != null) {
                CalsazoEventManager.logEvent("click_btn_comment_in_feed_post_detail", Bundle().apply {
                    putString("board_type", feedDetailContentAdapter.data.boardType.name)
                })
                lifecycleScope.launch {
                    // Guests are sent to LoginActivity, and nothing is posted or counted.
                    if (isGuest()) return@launch

                    // These literals must match exactly the hints set by the isReplyMode
                    // collector. Any other hint matches neither branch.
                    when (binding.feedDetailCommentEdittext.hint) {
                        "Shift+Enter for a new line" -> {
                            commentViewModel.postComment(
                                postSeq!!, binding.feedDetailCommentEdittext.text.toString()
                            )
                        }

                        "Write your reply..." -> {
                            // A reply needs a remembered parent comment. Without one, no reply
                            // request is made.
                            if (currentFocusedParentReplyComment != null) {
                                commentViewModel.postReply(
                                    currentFocusedParentReplyComment!!.feedCommentSeq,
                                    binding.feedDetailCommentEdittext.text.toString()
                                )
                            }
                        }
                    }

                    // update comment count manually
                    addCommentCount(1)

                    // scroll to last position
                    scrollToLastComment()

                    // Clearing focus fires the focus listener, which hides the reply card,
                    // restores the plain border and turns reply mode off.
                    binding.feedDetailCommentEdittext.text?.clear()
                    binding.feedDetailCommentEdittext.clearFocus()

                    // leave reply mode
                    binding.feedDetailReplyCommentCancelButton.callOnClick()
                }
            }
        }
        // Limits the comment box to 2000 characters.
        EditTextKeyboardCustom.addTextChangedListenerWithMaxLength(binding.feedDetailCommentEdittext, 2000) {}
        // The send button is clickable only while the box holds text.
        binding.feedDetailCommentEdittext.addTextChangedListener {
            binding.feedDetailCommentButton.isClickable = !it.isNullOrEmpty()
        }
        // Comment입력창 누를 때 등록 버튼은 회색으로 변경되어있음.
        binding.feedDetailCommentEdittext.setOnThrottleClickListener {
            binding.feedDetailCommentButton.backgroundTintList =
                AppCompatResources.getColorStateList(this, R.color.neutrals9)
            if (binding.feedDetailCommentEdittext.text?.isEmpty() == true) {
                binding.feedDetailCommentButton.isClickable = false
            }
            binding.feedDetailCommentEdittext.requestFocus()
        }
        // The "shown" tag records that the card was opened through focus. Losing focus resets the
        // card and reply mode only after such an opening.
        binding.feedDetailCommentEdittext.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) { // On opening edittext
                CalsazoEventManager.logEvent("click_btn_open_comment_edittext", null)
                binding.feedDetailReplyCommentCardview.visibility = View.VISIBLE
                binding.feedDetailReplyCommentCardview.tag = "shown"

                // set UI
                binding.feedDetailCommentEdittext.background =
                    AppCompatResources.getDrawable(this, R.drawable.shape_round12_neutrals0_stroke_1_neutrals9)
            }
            else { // On closing edittext
                if (binding.feedDetailReplyCommentCardview.tag == "shown") {
                    binding.feedDetailReplyCommentCardview.visibility = View.GONE
                    binding.feedDetailCommentEdittext.background = AppCompatResources.getDrawable(
                        this,
                        R.drawable.shape_round12_neutrals0_stroke_1_neutrals0
                    )
                    // Losing focus for any reason, including clearFocus after sending, also leaves
                    // reply mode.
                    commentViewModel.setIsReplyMode(false)
                }
            }
        }
        binding.feedDetailReplyCommentCancelButton.setOnThrottleClickListener {
            cancelReply()
        }

        // Collectors launched in lifecycleScope in onCreate run until the activity is destroyed,
        // including while it is stopped.
        lifecycleScope.launch {
            commentViewModel.isReplyMode.collectLatest { isReplyMode ->
                if (isReplyMode) {
                    // UI updates
                    binding.feedDetailCommentEdittext.hint = "Write your reply..."
                    // Reply mode tints the send button neutrals9, and comment mode tints it
                    // neutrals0.
                    binding.feedDetailCommentButton.backgroundTintList =
                        ColorStateList.valueOf(getColor(R.color.neutrals9))
                    binding.feedDetailReplyCommentCancelButton.visibility = View.VISIBLE
                } else {
                    // UI updates
                    binding.feedDetailCommentEdittext.hint = "Shift+Enter for a new line"
                    binding.feedDetailCommentButton.backgroundTintList =
                        ColorStateList.valueOf(getColor(R.color.neutrals0))
                    binding.feedDetailReplyCommentCancelButton.visibility = View.GONE

                    // clear data
                    binding.feedDetailReplyCommentProfileImageView.setImageResource(R.drawable.img_profile_default)
                    binding.feedDetailReplyCommentTextView.text = ""
                    binding.feedDetailReplyCommentTextView.text = ""
                }
            }
        }

        lifecycleScope.launch {
            // Each new comment list from the view model replaces the adapter's list.
            commentViewModel.comments.collectLatest { postCommentRecyclerViewAdapter.submitList(it) }
        }

        lifecycleScope.launch {
            // A null user counts as a guest for both the clap row and the comment list.
            loginViewModel.user.collectLatest { user ->
                if (user == null) {
                    feedDetailClapAdapter.setIsGuest(true)
                    postCommentRecyclerViewAdapter.setIsGuestOrPostUser(true)
                } else {
                    feedDetailClapAdapter.setIsGuest(false)
                    postCommentRecyclerViewAdapter.setIsGuestOrPostUser(false)
                }
            }
        }

        lifecycleScope.launch {
            // Uses collect, not collectLatest, so each outcome is handled in full. A null value
            // means there is no outcome to show.
            commentViewModel.isCommentPostSuccessful.collect {
                if (it == null) return@collect

                if (it) {
                    CalsazoApplication.showToast(this@FeedDetailActivity, "Comment uploaded!")
                    commentViewModel.endCommentPostState()
                } else {
                    showLoadFailToast()
                    // Undoes the increment made when sending. For example, a count of 5 becomes 6
                    // on send, then returns to 5 on failure.
                    addCommentCount(-1)
                    commentViewModel.endCommentPostState()
                }
            }
        }

        lifecycleScope.launch {
            commentViewModel.isCommentEditSuccessful.collectLatest {
                if (it == null) return@collectLatest
                // After an edit, the comments the view model holds (the edited one swapped in) are
                // shown again, not the network's; the cached post carries no comments. If the
                // cache has no entry, the edit state is left as it is.
                if (it == true) {
                    // update comment with cache
                    val postSeq = postSeq ?: return@collectLatest
                    val post = postDetailViewModel.getCachedPost(postSeq)
                    if (post == null) return@collectLatest
                    postCommentRecyclerViewAdapter.submitList(commentViewModel.comments.value)
                    commentViewModel.endCommentEditState()
                }
            }
        }

        lifecycleScope.launch {
            commentViewModel.isCommentDeleteSuccessful.collectLatest {
                if (it == null) return@collectLatest
            }
        }

        lifecycleScope.launch {
            // Same handling as comment posting, but for replies. A failure also takes back the
            // added count.
            commentViewModel.isReplyPostSuccessful.collectLatest {
                if (it == null) return@collectLatest
                if (it) {
                    CalsazoApplication.showToast(this@FeedDetailActivity, "Reply uploaded!")
                    commentViewModel.endReplyPostState()
                } else {
                    showLoadFailToast()
                    addCommentCount(-1)
                    commentViewModel.endReplyPostState()
                }
            }
        }

        lifecycleScope.launch {
            commentViewModel.isReplyEditSuccessful.collectLatest {
                if (it == null) return@collectLatest
                // Reply edits follow the same cache-gated redraw as comment edits above.
                if (it == true) {
                    // update comment with cache
                    val postSeq = postSeq ?: return@collectLatest
                    val post = postDetailViewModel.getCachedPost(postSeq)
                    if (post == null) return@collectLatest
                    postCommentRecyclerViewAdapter.submitList(commentViewModel.comments.value)

                    commentViewModel.endReplyEditState()
                }
            }
        }

        lifecycleScope.launch {
            commentViewModel.isReplyDeleteSuccessful.collectLatest {
                if (it == null) return@collectLatest
            }
        }

        lifecycleScope.launch {
            // Closes the screen only when the deleted seq is the post shown here. Deletions of
            // other posts are ignored.
            postDetailViewModel.deletedPostSeq.collectLatest {
                if (it == null) return@collectLatest

                if (it == postSeq) {
                    CalsazoApplication.showToast(this@FeedDetailActivity, "This post has been deleted.")
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen reloads the post and its
        // comments. The loading view is hidden even if the fetches failed.
        lifecycleScope.launch {
            val seq = postSeq ?: return@launch
            fetchPostDetail(seq)
            fetchComments(seq)
            hideLoadingView()
            if (isCommentClick) {
                scrollToLastComment()
                isCommentClick = false
            }
            // The highlight extra only scrolls to the end of the list. It does this once per
            // activity instance.
            if (intent.hasExtra("comment_seq_to_highlight") && !isCommentDeepLinkScrollWorked) {
                scrollToLastComment()
                isCommentDeepLinkScrollWorked = true
            }
        }
    }

    internal fun scrollToLastComment() {
        // Scrolls to the last item of the combined list. Because the comment adapter is last, that
        // is the newest loaded comment whenever comments exist.
        binding.feedDetailRecyclerview
            .scrollToPosition(concatAdapter.itemCount - 1)
    }

    internal fun addCommentCount(count: Long) {
        // Adds a signed delta to the shown count. For example, 5 plus -1 gives 4. Only the
        // displayed number changes.
        feedDetailCommentCountAdapter.setCommentCount(feedDetailCommentCountAdapter.getCommentCount() + count)
    }

    internal fun hideLoadingView() {
        binding.feedDetailLoadingView.visibility = View.GONE
    }

    /**
     * Returns the view model's fetch result unchanged, so callers decide whether to show a toast.
     */
    internal suspend fun fetchComments(postSeq: Long) = commentViewModel.fetchComments(postSeq)

    /**
     * Access checks run in order: blocked author, a private post not owned by the current user,
     * logged-out viewing of a private post, then deletion. The first check that fails shows a
     * toast and finishes the screen. The Result is returned either way.
     */
    internal suspend fun fetchPostDetail(postSeq: Long): Result<Post> {
        val result = postDetailViewModel.fetchPostDetailBySeq(postSeq)
        result.onSuccess { post ->
            if (post.user?.isBlock == true) {
                showUnableToAccessAndFinish()
                return@onSuccess
            }
            val user = post.user
            // Ownership requires a known author whose seq equals the logged-in user's seq. A post
            // with no author is never counted as the user's own.
            val isMine = user != null && loginViewModel.fetchUser().seq == user.seq
            if (!isMine && post.isPrivate) {
                showUnableToAccessAndFinish()
                return@onSuccess
            }
            if (!loginViewModel.checkLoggedIn() && post.isPrivate) {
                showUnableToAccessAndFinish()
                return@onSuccess
            }
            if (post.isDeleted) {
                showUnableToAccessAndFinish()
                return@onSuccess
            }
            // This is the only place the post field is assigned. From here on, share and the more
            // menu have a post to use.
            this.post = post
            renderPost(post)
            CalsazoEventManager.logEvent("click_post", Bundle().apply {
                putString("board_type", post.boardType.name)
                putString("count_clap", post.likeCount.toString())
                putString("count_comment", post.commentCount.toString())
            })
            // Binding the toolbar buttons again here means deep-link opens get share and menu
            // handlers after the first successful fetch.
            binding.detailPageToolbar.more2Button.setOnThrottleClickListener {
                sharePost()
            }
            binding.detailPageToolbar.moreButton.setOnThrottleClickListener {
                this.post?.let {
                    PostDetailMoreMenuBottomSheetModalSheet(
                        post = it,
                        launcher = postEditResultLauncher,
                        activity = this@FeedDetailActivity
                    ).show(supportFragmentManager, PostDetailMoreMenuBottomSheetModalSheet.TAG)
                }
            }
        }.onFailure { e ->
            CalsazoApplication.getLogRepository().error("Failed to fetch post detail by seq", "df_log", e)
            // A 404 is detected only by text in the exception message. Every failure, 404 or not,
            // closes the screen.
            if (e.message?.contains("404") == true) {
                CalsazoApplication.showToast(this, "This post has been deleted.")
            }
            finish()
        }
        return result
    }

    /**
     * Has a side effect: a logged-out user is sent to LoginActivity before true is returned.
     */
    internal suspend fun isGuest(): Boolean {
        if (!loginViewModel.checkLoggedIn()) {
            LoginActivity.startFromActivity(this)
            return true
        }
        return false
    }

    private fun cancelReply() {
        // Turning reply mode off lets the isReplyMode collector reset the hint, button tint and
        // reply card. The parent comment is dropped too.
        commentViewModel.setIsReplyMode(false)
        currentFocusedParentReplyComment = null
    }

    private fun sharePost() {
        CalsazoEventManager.logEvent("click_btn_share_post", null)
        post?.let {
            CalsazoApplication.shareFeed(this, supportFragmentManager, it)
        }
    }

    internal fun showLoadFailToast() {
        // Shows the load-fail string resource when there is no network, and a generic retry
        // message otherwise.
        if (!CalsazoApplication.checkNetworkAvailable()) CalsazoApplication.showToast(this, getString(R.string.load_fail_toast_mesage))
        else CalsazoApplication.showToast(this, "Oops, something went wrong. Please try again later.")
    }

    private fun renderPost(post: Post) {
        // Fills the three header adapters from the post. Comments are loaded separately through
        // fetchComments.
        feedDetailContentAdapter.setPostData(post)
        feedDetailClapAdapter.setClapData(
            PostClapData(post.seq, post.isLiked, post.likedUsers, post.likeCount)
        )
        feedDetailCommentCountAdapter.setCommentCount(post.commentCount)
    }

    private fun showUnableToAccessAndFinish() {
        // Used by every access check in fetchPostDetail. It shows the shared message and then
        // finishes the screen.
        CalsazoApplication.showToast(this, getString(R.string.unable_to_access_feed_detail_text))
        finish()
    }

    companion object {
        /**
         * Result code set by the back callback when the returned post differs from the one passed
         * in.
         */
        const val RESULT_UPDATE_DETAIL_PAGE = 101

        /**
         * Result of the edit screen started for this activity: an edited post in "edited_post"
         * replaces the one shown (as the screen's own edit launcher does).
         */
        @JvmStatic
        fun onEditResult(activity: FeedDetailActivity, result: ActivityResult) {
            if (result.resultCode != Activity.RESULT_OK) return
            val data = result.data ?: return
            val editedPost = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializableExtra("edited_post", Post::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getSerializableExtra("edited_post") as? Post
            }
            if (editedPost != null) {
                activity.feedDetailContentAdapter.setPostData(editedPost)
            }
        }

        /**
         * Opens the detail from a screen's host activity; the result comes back through the
         * launcher, or nothing is returned when there is none. Does nothing when activity is null.
         */
        fun navigate(activity: Activity?, post: Post, launcher: ActivityResultLauncher<Intent>?, isCommentClick: Boolean) {
            activity?.let {
                // The extra keys must match those read in onCreate and in the back callback:
                // "post_data" and "is_comment_click".
                val intent = Intent(it, FeedDetailActivity::class.java)
                    .putExtra("post_data", post)
                    .putExtra("is_comment_click", isCommentClick)
                if (launcher != null) launcher.launch(intent) else it.startActivity(intent)
            }
        }

        /**
         * Fragment variant of navigate. It passes the same two extras through ActivityTransition
         * and does nothing when the fragment is null.
         */
        fun navigate(fragment: Fragment?, post: Post, launcher: ActivityResultLauncher<Intent>?, isCommentClick: Boolean) {
            fragment?.let {
                ActivityTransition.launchFromFragment(
                    it,
                    FeedDetailActivity::class.java,
                    mapOf("post_data" to post, "is_comment_click" to isCommentClick),
                    launcher
                )
            }
        }
    }
}
