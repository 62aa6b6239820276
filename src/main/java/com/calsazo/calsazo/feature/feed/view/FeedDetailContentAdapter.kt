/*
 * Displays a single Post in detail as a one-item RecyclerView list. The owner calls attach with an
 * Activity, optionally calls setListener, and then calls setPostData, which stores the post and
 * rebinds the only row. The view holder reads the adapter's data property on every bind and inside
 * its click lambdas, so a click reports whichever post is current when it is tapped. This adapter
 * owns one DiaryImageAdapter and installs it in each holder's image pager, and setData only feeds
 * it new images.
 */
package com.calsazo.calsazo.feature.feed.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.global.util.DateUtil.toTimeAgoText
import com.calsazo.calsazo.databinding.FeedDetailContentLayoutBinding
import com.calsazo.calsazo.feature.diary.view.list.DiaryImageAdapter
import com.calsazo.calsazo.feature.image.MultiPictureDetailActivity
import com.calsazo.calsazo.global.BindingAdapters.loadProfileImage
import com.calsazo.calsazo.global.BindingAdapters.setVisibilityFromBoolean
import com.calsazo.calsazo.global.setOnThrottleClickListener

class FeedDetailContentAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnClickListener {

        fun onProfileClick(post: Post)

        fun onBoardCategoryClick(post: Post)

        fun onDreamTitleClick(post: Post)
    }

    /**
     * Starts as Post() so that binding before setPostData still has a value to read.
     */
    private var postData: Post = Post()

    private var listener: OnClickListener? = null

    private val imageAdapter = DiaryImageAdapter()

    /**
     * Read only when an image is tapped; if attach has not run by then, the lateinit access
     * throws.
     */
    private lateinit var parentActivity: Activity

    private var parentFragmentManager: FragmentManager? = null

    val data: Post
        get() = postData

    fun attach(activity: Activity, fm: FragmentManager?) {
        parentActivity = activity
        parentFragmentManager = fm
    }

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    fun setPostData(postData: Post) {
        this.postData = postData
        // With a single item, a full data-set change just rebinds that one row.
        notifyDataSetChanged()
    }

    /**
     * There is always one row, even before any post is set.
     */
    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? FeedDetailViewHolder)?.setData()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FeedDetailContentLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FeedDetailViewHolder(binding)
    }

    inner class FeedDetailViewHolder(
        private val binding: FeedDetailContentLayoutBinding
    ): RecyclerView.ViewHolder(binding.root) {

        private var tabLayoutMediator: TabLayoutMediator? = null

        /**
         * The pager gets the shared imageAdapter once here; later binds change its list, not the
         * pager's adapter.
         */
        init {
            val viewpager2 = binding.feedDetailImageViewpager
            with(viewpager2) {
                adapter = imageAdapter
            }
            // Links the page indicator to the image pager
            tabLayoutMediator?.detach()
            // The empty tab configuration callback leaves each tab without text or an icon.
            tabLayoutMediator = TabLayoutMediator(
                binding.feedDetailImageIndicator,
                viewpager2,
                { _, _ -> }
            ).apply { attach() }
        }

        fun setData() {
            binding.feedDetailTitleTextview.text = data.title
            binding.feedDetailMainTextTextview.text = data.mainText
            binding.feedDetailBoardCategoryTextview.text = "#${data.boardType}"
            // A null image list is treated as empty, which hides the image container.
            val images = data.images ?: listOf()
            binding.feedDetailImageContainer.setVisibilityFromBoolean(images.isNotEmpty())
            if (images.isNotEmpty()) {
                // Any tap opens the whole image array through parentActivity.
                imageAdapter.listener = {
                    MultiPictureDetailActivity.start(parentActivity, images.toTypedArray())
                }
                imageAdapter.submitList(images)
                // Example: one image gives GONE, and three images give VISIBLE.
                binding.feedDetailImageIndicator.visibility = if (images.size > 1) View.VISIBLE else View.GONE
            }
            binding.dreamDetailDreamTitleCardview.setVisibilityFromBoolean(
                !data.feedDreamDescription.isNullOrBlank()
            )
            binding.dreamDetailDreamTitleTextview.text = data.feedDreamDescription
            binding.feedDetailPrivateLockLayout.setVisibilityFromBoolean(data.isPrivate)
            // A null createdAt leaves the date text null.
            binding.feedDetailDateTextview.text = data.createdAt?.let { toTimeAgoText(it) }
            binding.feedDetailNicknameTextview.text = data.user?.nickname
            binding.feedDetailUserIdTextview.text = "@${data.user?.userId}"
            if (!data.user?.image.isNullOrBlank()) {
                binding.feedDetailProfileImageview.loadProfileImage(data.user?.image)
            }

            // The click lambdas are set again on each bind, and they do nothing while no listener
            // is set.
            binding.feedDetailProfileLayout.setOnThrottleClickListener {
                listener?.onProfileClick(data)
            }
            binding.feedDetailBoardCategoryTextview.setOnThrottleClickListener {
                listener?.onBoardCategoryClick(data)
            }
            binding.dreamDetailDreamTitleCardview.setOnThrottleClickListener {
                listener?.onDreamTitleClick(data)
            }
        }
    }
}
