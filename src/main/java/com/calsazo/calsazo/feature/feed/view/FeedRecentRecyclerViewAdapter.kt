/*
 * Shows a feed list that mixes post rows with Calsazo ad rows in three sizes and Google native ad
 * rows, choosing a layout for each row from its ListViewType value. submitData keeps the page's
 * ResponseState for retry and refresh, then hands the rows to ListAdapter, which diffs them with
 * DiffCallback. Post rows bind their text, an image pager and click handlers that forward to an
 * OnItemClickListener. Liking or unliking checks connectivity and login, updates the visible
 * count, then resubmits the list with the changed post. While the adapter is attached to a
 * RecyclerView, a collector on the ad visibility flow removes Google ad rows when ads become
 * hidden.
 */
package com.calsazo.calsazo.feature.feed.view

import android.annotation.SuppressLint
import com.calsazo.domain.global.util.StringUtil.formatCompactNumber
import com.calsazo.calsazo.global.BindingAdapters.loadProfileImage
import com.calsazo.calsazo.global.BindingAdapters.loadImage
import com.calsazo.calsazo.global.BindingAdapters.setVisibilityFromBoolean
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.ad.model.CalsazoAd
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.feature.post.model.PostListItem
import com.calsazo.domain.feature.post.model.Posts
import com.calsazo.domain.global.model.ListViewType
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.domain.global.util.StringUtil
import com.calsazo.domain.global.util.ResponseState
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.AdAdmobFeedContentBinding
import com.calsazo.calsazo.databinding.AdCalsazoLargeContentBinding
import com.calsazo.calsazo.databinding.AdCalsazoMediumContentBinding
import com.calsazo.calsazo.databinding.AdCalsazoSmallContentBinding
import com.calsazo.calsazo.databinding.FeedNewWithImageContentBinding
import com.calsazo.calsazo.feature.diary.view.list.DiaryImageAdapter
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The optional LoginViewModel decides whether likes are allowed and whether the private-post lock
 * shows. When it is null, every like attempt is treated as a guest and opens login.
 */
class FeedRecentRecyclerViewAdapter(
    private val loginViewModel: LoginViewModel?
) :
    ListAdapter<PostListItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Every callback has a default, so implementers override only what they need. Content and
     * main-text taps fall through to onItemClick, the more button to onItemOptionClick, and onLike
     * to onLikeClicked; the other callbacks do nothing.
     */
    interface OnItemClickListener {
        fun onContentClick(view: View, post: Post) = onItemClick(post)
        fun onProfileClick(view: View, post: Post) {}
        fun onBoardClick(view: View, boardType: BoardType) {}
        fun onMoreClick(view: View, post: Post) = onItemOptionClick(post)
        fun onMainTextClick(view: View, post: Post) = onItemClick(post)
        fun onLike(post: Post) = onLikeClicked(post)
        fun onAdClick(ad: CalsazoAd) {}
        fun onUnlike(post: Post) {}
        /** The short form of a listener that only opens, offers options for and likes posts. */
        fun onItemClick(post: Post) {}
        fun onItemOptionClick(post: Post) {}
        fun onLikeClicked(post: Post) {}
    }

    /**
     * Null until set; every click path uses a safe call, so taps are ignored while it is null.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /** State of the last page shown by submitData; retry and refresh load through it. */
    private var responseState: ResponseState? = null

    /**
     * The pair's first value is the load state and its second is the rows. The state is replaced
     * even when it is null, which turns retry and refresh into no-ops.
     */
    fun submitData(data: Pair<ResponseState?, List<PostListItem>>) {
        responseState = data.first
        submitList(data.second)
    }

    fun retry() {
        responseState?.retry?.invoke()
    }

    fun refresh() {
        responseState?.refresh?.invoke()
    }

    /** Collector that drops the Google ad rows once ads are no longer visible. */
    private var admobVisibilityJob: Job? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Skips a second launch if the adapter is attached again while the collector still runs,
        // so only one collector ever calls submitList.
        if (admobVisibilityJob?.isActive == true) return
        // Runs on the main dispatcher so currentList and submitList are used from the UI thread;
        // the job is cancelled in onDetachedFromRecyclerView.
        admobVisibilityJob = CoroutineScope(Dispatchers.Main).launch {
            // When ads become hidden, all Google ad rows are filtered out of the whole list.
            CalsazoApplication.isAdmobVisible.collect { isAdVisible ->
                if (!isAdVisible) {
                    // A true value changes nothing, so Google ad rows removed earlier come back
                    // only through a later submitData.
                    val contentViewTypeList =
                        currentList.filter { it.listViewType != ListViewType.GOOGLE_AD }
                    submitList(contentViewTypeList)
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Clearing the cancelled job lets a later attach start a fresh collector, since the guard
        // in onAttachedToRecyclerView only skips active jobs.
        admobVisibilityJob?.cancel()
        admobVisibilityJob = null
    }

    override fun getItemViewType(position: Int): Int {
        // The Int returned here is the viewType that onCreateViewHolder compares against the
        // ListViewType values.
        return getItem(position).listViewType.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Google ad rows ignore the item and take whatever native ad CalsazoApplication hands out
        // on this bind. Other rows bind only when the item carries the matching ad or post;
        // otherwise the recycled view keeps its previous content.
        when (holder) {
            is AdAdmobFeedViewHolder -> holder.bindAd(CalsazoApplication.pollNativeAd())
            is AdCalsazoSmallViewHolder -> getItem(position)?.let { item -> item.calsazoAd?.let { holder.bind(it) } }
            is AdCalsazoMediumViewHolder -> getItem(position)?.let { item -> item.calsazoAd?.let { holder.bind(it) } }
            is AdCalsazoLargeViewHolder -> getItem(position)?.let { item -> item.calsazoAd?.let { holder.bind(it) } }
            is FeedWithImageContentViewHolder -> getItem(position)?.let { item -> item.post?.let { holder.setView(it) } }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type that is not one of the four ad values, CONTENTS included, falls through to
        // the post layout.
        return if (viewType == ListViewType.GOOGLE_AD.value) {
            val binding = AdAdmobFeedContentBinding.inflate(inflater, parent)
            AdAdmobFeedViewHolder(binding)
        } else if (viewType == ListViewType.CALSAZO_AD_SMALL.value) {
            val binding = AdCalsazoSmallContentBinding.inflate(inflater, parent, false)
            AdCalsazoSmallViewHolder(binding)
        } else if (viewType == ListViewType.CALSAZO_AD_MEDIUM.value) {
            val binding = AdCalsazoMediumContentBinding.inflate(inflater, parent, false)
            AdCalsazoMediumViewHolder(binding)
        } else if (viewType == ListViewType.CALSAZO_AD_LARGE.value) {
            val binding = AdCalsazoLargeContentBinding.inflate(inflater, parent, false)
            AdCalsazoLargeViewHolder(binding)
        } else {
            val binding = FeedNewWithImageContentBinding.inflate(inflater, parent, false)
            FeedWithImageContentViewHolder(binding)
        }
    }

    /**
     * Holds one post row; the image pager and its indicator are wired once at creation and reused
     * across binds.
     */
    inner class FeedWithImageContentViewHolder(
        val binding: FeedNewWithImageContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val imageAdapter = DiaryImageAdapter()
        private var tabLayoutMediator: TabLayoutMediator? = null

        init {
            setViewpager()
        }

        /**
         * The indicator tabs follow the pager's pages. Any earlier mediator is detached before a
         * new one is attached, so two mediators never drive the same TabLayout.
         */
        private fun setViewpager() {
            val viewpager = binding.feedNewWithImageContentDreamViewpager
            viewpager.adapter = imageAdapter
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(
                binding.feedNewWithImageContentIndicator, viewpager
            ) { _, _ -> }
            tabLayoutMediator?.attach()
        }

        /**
         * Suspends for the login check, so setView launches it in a coroutine. It stops early when
         * offline or when a guest is sent to login. Otherwise it plays the clap animation, shows
         * the new count, rewrites the list and then notifies the listener.
         */
        suspend fun like(post: Post) {
            if (!BasicDialog.checkOnlineAndShowDialog(itemView.context)) return
            if (isGuest()) return

            CalsazoApplication.vibrate()

            binding.feedNewWithImageContentClapDisabledLottieview.visibility = View.GONE
            binding.feedNewWithImageContentClapLottieview.visibility = View.VISIBLE
            binding.feedNewWithImageContentClapLottieview.playAnimation()

            // Counts from the bound post, since the visible text may be in compact form.
            val likeCount = if (post.isLiked) post.likeCount - 1 else post.likeCount
            // With likeCount 5 and isLiked false the text becomes 6. With likeCount 5 and isLiked
            // true it stays 5, so a post already counted as liked is not counted twice.
            binding.feedNewWithImageContentClapCount.text = (likeCount + 1).formatCompactNumber()

            // Updates the liked post in place, keeping ad rows and their types. A post with a
            // null seq leaves the list as it is.
            val posts = post.seq?.let { seq ->
                currentList.map { item ->
                    item.post?.let { if (seq == it.seq) PostListItem(item.listViewType, it.like(), item.calsazoAd) else item } ?: item
                }
            } ?: currentList
            // Resubmitting makes ListAdapter rebind the row from the updated post. The listener
            // then receives the post passed in, not the one built by like().
            submitList(posts)
            listener?.onLike(post)
        }

        /**
         * Reverses like: it hides the active clap, shows the disabled one and lowers the count. It
         * runs the same offline and guest checks but does not vibrate.
         */
        suspend fun neutralize(post: Post) {
            if (!BasicDialog.checkOnlineAndShowDialog(itemView.context)) return
            if (isGuest()) return

            binding.feedNewWithImageContentClapLottieview.visibility = View.GONE
            binding.feedNewWithImageContentClapDisabledLottieview.visibility = View.VISIBLE

            // With likeCount 5 and isLiked true the text becomes 4. With likeCount 0 and isLiked
            // true the result would be -1, so the else branch shows 0 instead.
            val likeCount = if (post.isLiked) post.likeCount else post.likeCount + 1
            if (likeCount - 1 > 0) {
                binding.feedNewWithImageContentClapCount.text = (likeCount - 1).formatCompactNumber()
            } else {
                binding.feedNewWithImageContentClapCount.text = "0"
            }

            val posts = post.seq?.let { seq ->
                currentList.map { item ->
                    item.post?.let { if (seq == it.seq) PostListItem(item.listViewType, it.unlike(), item.calsazoAd) else item } ?: item
                }
            } ?: currentList
            // Same in-place update as in like, but applying unlike() to the row with the matching
            // seq, followed by onUnlike.
            submitList(posts)
            listener?.onUnlike(post)
        }

        /**
         * Returns true and opens LoginActivity whenever the login check is not a definite true,
         * including when the view model is null; callers must stop on true.
         */
        private suspend fun isGuest(): Boolean {
            return if (loginViewModel?.checkLoggedIn() != true) {
                itemView.context?.let { LoginActivity.start(it) }
                true
            } else false
        }

        fun setView(post: Post) {
            // The lock shows only for a private post, only while logged in, and only when the
            // signed-in user's seq equals the author's seq.
            val isMyPost = post.isPrivate && loginViewModel?.isLoggedInStateFlow?.value == true &&
                    loginViewModel?.user?.value?.seq == post.user?.seq
            binding.feedNewWithImageContentPrivateLockLayout.setVisibilityFromBoolean(isMyPost)
            binding.feedNewWithImageContentNicknameTextview.text = post.user?.nickname
            binding.feedNewWithImageContentUserIdTextview.text = "@${post.user?.userId}"

            // A null image list is treated as empty.
            val safeImages = post.images ?: listOf()
            // Reassigned on every bind so that image taps on a recycled holder report the post now
            // shown.
            imageAdapter.listener = {
                listener?.onMainTextClick(itemView, post)
            }
            if (safeImages.isNotEmpty()) {
                binding.feedNewWithImageContentDreamCardview.visibility = View.VISIBLE
                imageAdapter.submitList(safeImages)
                // With one image the indicator is INVISIBLE and keeps its space; with no images
                // both the card and the indicator are GONE.
                binding.feedNewWithImageContentIndicator.visibility =
                    if (safeImages.size > 1) View.VISIBLE else View.INVISIBLE
            } else {
                binding.feedNewWithImageContentDreamCardview.visibility = View.GONE
                binding.feedNewWithImageContentIndicator.visibility = View.GONE
            }
            // A null creation time leaves the date text empty.
            binding.feedNewWithImageContentDateTextview.text = post.createdAt?.let { DateUtil.toTimeAgoText(it) }
            binding.feedNewWithImageContentProfileImageview.loadProfileImage(post.user?.image)
            binding.feedNewWithImageContentClapCount.text = post.likeCount.formatCompactNumber()
            binding.feedNewWithImageContentTitleTextview.text = post.title
            binding.feedNewWithImageContentMainTextTextview.text = post.mainText
            binding.feedNewWithImageContentBoardCategoryTextview.text = "#${post.boardType}"
            binding.feedNewWithImageContentCommentCountTextview.text = post.commentCount.formatCompactNumber()

            // Click handlers are set on each bind and capture this post, replacing those of the
            // previous post in a recycled row.
            binding.feedNewWithImageContentEditButton.setOnThrottleClickListener {
                listener?.onMoreClick(itemView, post)
            }
            binding.feedNewWithImageContentProfileLayout.setOnThrottleClickListener {
                listener?.onProfileClick(itemView, post)
            }
            binding.feedNewWithImageContentMainTextLayout.setOnThrottleClickListener {
                listener?.onMainTextClick(itemView, post)
            }
            binding.feedNewWithImageContentBottomLayout.setOnThrottleClickListener {
                listener?.onContentClick(itemView, post)
            }
            // The disabled clap means the post is not yet liked, so tapping it likes and tapping
            // the active clap unlikes. Each tap starts a new main-thread coroutine because like
            // and neutralize suspend.
            binding.feedNewWithImageContentClapDisabledLottieview.setOnThrottleClickListener {
                CoroutineScope(Dispatchers.Main).launch {
                    like(post)
                }
            }
            binding.feedNewWithImageContentClapLottieview.setOnThrottleClickListener {
                CoroutineScope(Dispatchers.Main).launch {
                    neutralize(post)
                }
            }
            binding.feedNewWithImageContentCommentLayout.setOnThrottleClickListener {
                listener?.onContentClick(itemView, post)
            }
            binding.feedNewWithImageContentBoardCategoryTextview.setOnThrottleClickListener {
                listener?.onBoardClick(itemView, post.boardType)
            }
            // Exactly one clap view is shown, chosen by the bound post's isLiked. like and
            // neutralize swap the two at once, before the list is resubmitted.
            binding.feedNewWithImageContentClapDisabledLottieview.setVisibilityFromBoolean(!post.isLiked)
            binding.feedNewWithImageContentClapLottieview.setVisibilityFromBoolean(post.isLiked)
        }
    }

    inner class AdAdmobFeedViewHolder(
        private val binding: AdAdmobFeedContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A null ad leaves the view unchanged.
         */
        fun bindAd(ad: NativeAd?) {
            if (ad != null) {
                val adView = binding.templateAdView
                adView.visibility = View.VISIBLE
                adView.setNativeAd(ad)
            }
        }
    }

    inner class AdCalsazoSmallViewHolder(
        private val binding: AdCalsazoSmallContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Rebinds the text, the image and the click target each time, so a recycled row reports
         * this ad and never an earlier one.
         */
        fun bind(ad: CalsazoAd) {
            binding.adCalsazoSmallContentTitle.text = ad.title
            binding.adCalsazoSmallContentSubtitle.text = ad.description
            binding.adCalsazoSmallContentMainImage.loadImage(ad.mainImageUrl, null)

            binding.root.setOnThrottleClickListener { listener?.onAdClick(ad) }
        }
    }

    inner class AdCalsazoMediumViewHolder(
        private val binding: AdCalsazoMediumContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Same binding as the small ad, using the medium layout.
         */
        fun bind(ad: CalsazoAd) {
            binding.adCalsazoMediumContentTitle.text = ad.title
            binding.adCalsazoMediumContentSubtitle.text = ad.description
            binding.adCalsazoMediumContentMainImage.loadImage(ad.mainImageUrl, null)

            binding.root.setOnThrottleClickListener { listener?.onAdClick(ad) }
        }
    }

    inner class AdCalsazoLargeViewHolder(
        private val binding: AdCalsazoLargeContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Like the other Calsazo ad rows, but it also loads the sub image.
         */
        fun bind(ad: CalsazoAd) {
            binding.adCalsazoLargeContentTitle.text = ad.title
            binding.adCalsazoLargeContentSubtitle.text = ad.description
            binding.adCalsazoLargeContentMainImage.loadImage(ad.mainImageUrl, null)
            binding.adCalsazoLargeContentSubImage.loadImage(ad.subImageUrl, null)

            binding.root.setOnThrottleClickListener { listener?.onAdClick(ad) }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<PostListItem>() {

        /**
         * Rows of different types never match. Within a type, two rows without a Calsazo ad,
         * such as Google ad rows, compare equal here.
         */
        override fun areItemsTheSame(oldItem: PostListItem, newItem: PostListItem): Boolean {
            // Different row types never match, whatever their content.
            if (oldItem.listViewType != newItem.listViewType) return false
            // Post rows match on full Post equality; every other type matches on its Calsazo ad.
            return if (oldItem.listViewType == ListViewType.CONTENTS) {
                oldItem.post == newItem.post
            } else {
                oldItem.calsazoAd == newItem.calsazoAd
            }
        }

        /**
         * Contents compare only the post seq or the ad id, so two rows with the same key count as
         * unchanged whatever else differs. Two rows with null keys also compare equal.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: PostListItem, newItem: PostListItem): Boolean {
            return if (oldItem.listViewType == ListViewType.CONTENTS) {
                oldItem.post?.seq == newItem.post?.seq
            } else {
                oldItem.calsazoAd?.id == newItem.calsazoAd?.id
            }
        }
    }
}
