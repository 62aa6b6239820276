/*
 * Shows posts from followed accounts in a paged list, with three possible states: a loading
 * shimmer, one of two empty views, or the list. The paging view model supplies posts and a loading
 * status. Each post list is merged with premium status into adapter rows, with ads unless the user
 * is premium. Item clicks open profiles, the detail screen or the option sheet, or send like and
 * unlike calls. Returning from a launched screen, pulling to refresh, or an application-wide
 * refresh signal each reload the view model, and the list is redrawn from its flows.
 */
package com.calsazo.calsazo.feature.feed.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.ad.model.CalsazoAd
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.feature.post.model.Posts.Companion.buildListItems
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.CalsazoApplication.Companion.openUrl
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentFeedFollowingBinding
import com.calsazo.calsazo.feature.feed.dialog.OtherFeedOptionBottomSheetDialog
import com.calsazo.calsazo.feature.feed.viewmodel.MyFollowingPagingViewModel
import com.calsazo.calsazo.feature.feed.viewmodel.PostMainViewModel
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity
import com.calsazo.calsazo.global.BNVFragmentType
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.util.ViewUtil
import com.calsazo.calsazo.global.viewmodel.GlobalViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import by.kirich1409.viewbindingdelegate.viewBinding

@AndroidEntryPoint
class FeedMyFollowingFragment : Hilt_FeedMyFollowingFragment(R.layout.fragment_feed_following) {

    /**
     * The binding reads requireView(), so it may only be used between onViewCreated and the view's
     * destruction.
     */
    private val binding by viewBinding<FeedMyFollowingFragment, FragmentFeedFollowingBinding> {
        FragmentFeedFollowingBinding.bind(requireView())
    }
    /**
     * Created in onViewCreated, because the listener and adapter depend on loginViewModel, which
     * is tied to the activity.
     */
    private lateinit var recentPostAdapter: FeedRecentRecyclerViewAdapter
    /**
     * All four view models come from the host activity, so their state is shared with the activity
     * and any sibling fragment using the same ones.
     */
    private val postMainViewModel: PostMainViewModel by activityViewModels()
    private val myFollowingPostViewModel: MyFollowingPagingViewModel by activityViewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val globalViewModel : GlobalViewModel by activityViewModels()

    private lateinit var feedDetailActivityForResult: ActivityResultLauncher<Intent>
    private lateinit var feedDreamActivityForResult: ActivityResultLauncher<Intent>
    private lateinit var postEditResultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Result launchers must be registered before the fragment reaches STARTED, so this happens
        // in onCreate. The result code is ignored, so any return from the detail screen reloads
        // the list.
        feedDetailActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            myFollowingPostViewModel.refreshPosts()
        }

        postEditResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        }

        feedDreamActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            myFollowingPostViewModel.refreshPosts()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recentPostAdapter = FeedRecentRecyclerViewAdapter(loginViewModel)

        recentPostAdapter.setOnItemClickListener(object : FeedRecentRecyclerViewAdapter.OnItemClickListener {

            /**
             * Profile photo and nickname click (user profile navigation)
             */
            override fun onProfileClick(v: View, post: Post) {
                // A post with no author does nothing on profile click.
                post.user?.let { author ->
                    lifecycleScope.launch {
                        val me = loginViewModel.fetchUser()
                        // A null seq on the author never counts as the user's own post, even if
                        // the logged-in user's seq is also null.
                        val isMyPost = author.seq != null && author.seq == me.seq
                        OtherProfileActivity.startProfile(activity, author, isMyPost)
                    }
                }
            }

            /**
             * Item option click (option dialog)
             */
            override fun onMoreClick(v: View, post: Post) {
                lifecycleScope.launch {
                    // If the check returns false, the click stops here.
                    if (!BasicDialog.checkOnlineAndShowDialog(context)) return@launch

                    // For a guest, isGuest has already opened the login screen, so the sheet is
                    // skipped.
                    if (isGuest()) {
                        return@launch
                    }
                    // no option dialog for own post
                    post.user?.let { user ->
                        val me = loginViewModel.fetchUser()
                        // Own posts get no option sheet; posts without an author or author seq
                        // fall through to it.
                        if (user.seq != null && user.seq == me.seq) {
                            return@launch
                        }
                    }


                    // other -> bottom sheet dialog
                    OtherFeedOptionBottomSheetDialog.show(
                        parentFragmentManager, post
                    )
                }
            }

            override fun onBoardClick(v: View, boardType: BoardType) {
                // The board choice goes through application-level state, not this fragment's view
                // models.
                CalsazoApplication.changeFeedBoardType(boardType)
            }

            override fun onContentClick(v: View, post: Post) {
                // Content and main-text clicks differ only in the final flag. Both use the detail
                // launcher, so returning triggers a refresh.
                FeedDetailActivity.navigate(activity, post, feedDetailActivityForResult, true)
            }

            override fun onMainTextClick(v: View, post: Post) {
                FeedDetailActivity.navigate(activity, post, feedDetailActivityForResult, false)
            }

            override fun onLike(post: Post) {
                // Like and unlike run in a new IO scope, not the fragment's lifecycle scope. Posts
                // with a null seq are skipped.
                CoroutineScope(Dispatchers.IO).launch {
                    post.seq?.let { seq ->
                        postMainViewModel.likePost(seq)
                    }
                }
            }

            override fun onUnlike(post: Post) {
                CoroutineScope(Dispatchers.IO).launch {
                    post.seq?.let { seq ->
                        postMainViewModel.neutralizePost(seq)
                    }
                }
            }

            override fun onAdClick(ad: CalsazoAd) {
                // Ads without a link URL ignore the click.
                ad.linkUrl?.let { url ->
                    requireContext().openUrl(url)
                }
            }
        })

        binding.feedRecyclerview.apply {
            adapter = recentPostAdapter
            // With no item animator, rows are not animated when submitList changes them.
            itemAnimator = null
            // The scroll listener requests the next page from the view model; paging state stays
            // in the view model.
            addOnScrollListener(ViewUtil.onFetchMoreScrollListener {
                myFollowingPostViewModel.fetchMorePosts()
            })
        }

        lifecycleScope.launch {
            // combine emits whenever either the posts or the premium flag changes. isAdmobVisible
            // is read only as a current value, so a change to it alone does not rebuild the rows.
            val listItemsFlow = combine(
                myFollowingPostViewModel.posts,
                CalsazoApplication.isPremiumUser
            ) { posts, isPremium ->
                val listItems =
                    if (isPremium) posts?.buildListItems(false)
                    else posts?.buildListItems(CalsazoApplication.isAdmobVisible.value)

                // A null posts value gives a null list to submitList.
                listItems
            }

            listItemsFlow.collectLatest { items ->
                recentPostAdapter.submitList(items)
            }
        }

        // Starting state: only the shimmer shows until the first SUCCESS status arrives.
        binding.apply {
            shimmer.visibility = View.VISIBLE
            feedRecyclerview.visibility = View.GONE
            noFollowingEmptyView.root.visibility = View.GONE
            noFollowingPostEmptyView.root.visibility = View.GONE
        }
        binding.shimmer.startShimmer()

        viewLifecycleOwner.lifecycleScope.launch {
            myFollowingPostViewModel.isLoading.collectLatest { isLoading ->
                when (isLoading) {
                    // Statuses other than SUCCESS change nothing, so the views keep whatever state
                    // they last had.
                    LoadingStatus.SUCCESS -> {
                        binding.apply {
                            shimmer.visibility = View.GONE
                            shimmer.stopShimmer()
                        }

                        // A followee count of zero wins over the post count. For example, with 0
                        // followees and 3 rows, the no-following view still shows.
                        if (myFollowingPostViewModel.myProfileStatistics.value.followeeCount == 0L) {
                            binding.apply {
                                feedRecyclerview.visibility = View.GONE
                                noFollowingEmptyView.root.visibility = View.VISIBLE
                                noFollowingPostEmptyView.root.visibility = View.GONE
                            }
                        } else if (recentPostAdapter.itemCount == 0) {
                            binding.apply {
                                feedRecyclerview.visibility = View.GONE
                                noFollowingEmptyView.root.visibility = View.GONE
                                noFollowingPostEmptyView.root.visibility = View.VISIBLE
                            }
                        } else {
                            binding.apply {
                                feedRecyclerview.visibility = View.VISIBLE
                                noFollowingEmptyView.root.visibility = View.GONE
                                noFollowingPostEmptyView.root.visibility = View.GONE
                            }
                        }
                    }

                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            // A following-feed refresh signal calls refreshPosts, while the general refreshState
            // calls fetchPosts.
            CalsazoApplication.followingFeedRefreshState.collectLatest {
                myFollowingPostViewModel.refreshPosts()
            }
        }
        lifecycleScope.launch {
            CalsazoApplication.refreshState.collectLatest {
                myFollowingPostViewModel.fetchPosts()
            }
        }

        binding.feedSwipeRefreshLayout.setOnRefreshListener {
            myFollowingPostViewModel.refreshPosts()
            // The spinner is cleared right after the request is made, not when loading finishes.
            binding.feedSwipeRefreshLayout.isRefreshing = false
        }

        lifecycleScope.launch {
            CalsazoApplication.refreshAndScrollToTopState.collectLatest {
                myFollowingPostViewModel.fetchPosts()
                // The scroll is clamped 800 ms after fetchPosts is called, whether or not the
                // fetch has completed by then.
                delay(800)
                // The view lookup returns null once the fragment's view is gone, and the clamp is
                // skipped in that case.
                val recyclerView = this@FeedMyFollowingFragment.view?.findViewById<RecyclerView>(R.id.feed_recyclerview)
                if (recyclerView != null) {
                    ViewUtil.clampScrollPosition(recyclerView)
                }
            }
        }

        lifecycleScope.launch {
            globalViewModel.scrollToTop.collect {
                // Only scroll-to-top events for the feed tab reach this list.
                if (it == BNVFragmentType.FRAGMENT_FEED) {
                    val recyclerView = this@FeedMyFollowingFragment.view?.findViewById<RecyclerView>(R.id.feed_recyclerview)
                    if (recyclerView != null) {
                        ViewUtil.clampScrollPosition(recyclerView)
                    }
                }
            }
        }
    }

    /**
     * Returns true for a user who is not logged in, and also opens the login screen as a side
     * effect. Returns false otherwise.
     */
    private suspend fun isGuest(): Boolean {
        return if (!loginViewModel.checkLoggedIn()) {
            LoginActivity.startFromFragment(this@FeedMyFollowingFragment)
            true
        } else {
            false
        }
    }
}
