/*
 * Renders trending posts as cards through a ListAdapter. A caller submits lists, and DiffUtil
 * works out row changes with the callback passed to the constructor. Each bind fills the image,
 * title, author nickname, avatar, like and comment counts and clap icon from one Post. It also
 * wires an image tap to the registered OnItemClickListener, passing the tapped view and that post.
 */
package com.calsazo.calsazo.feature.feed.view.home

import android.view.LayoutInflater
import com.calsazo.domain.global.util.StringUtil.formatCompactNumber
import com.calsazo.calsazo.global.BindingAdapters.loadProfileImage
import com.calsazo.calsazo.global.BindingAdapters.loadImage
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.feature.post.model.PostEmotionType
import com.calsazo.domain.global.util.StringUtil
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FeedTrendingContentBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener

class TrendingRecyclerViewAdapter(diffCallback: DiffUtil.ItemCallback<Post>) : ListAdapter<Post, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Read when the image is tapped, not when the row is bound, so it may be set after rows are on
     * screen. While it is null, taps do nothing.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(v: View, post: Post)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FeedTrendingContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TrendingFeedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only TrendingFeedViewHolder is ever created here, so the when has a single branch.
        when (holder) {
            is TrendingFeedViewHolder -> {
                val feed = getItem(position)
                holder.bind(feed)
            }
        }
    }

    inner class TrendingFeedViewHolder(private val binding: FeedTrendingContentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(feed: Post) {
            binding.apply {
                // Only the first image is shown. A null or empty images list passes null to
                // loadImage.
                feedTrendingContentImageview.loadImage(feed.images?.firstOrNull(), null)
                feedTrendingContentTitleTextview.text = feed.title
                feedTrendingContentCountryNameTextview.text = feed.user?.nickname
                feedTrendingContentProfileIconImageview.loadProfileImage(feed.user?.image)
                feedTrendingContentClapTextview.text = feed.likeCount.formatCompactNumber()
                feedTrendingContentCommentCountTextview.text = feed.commentCount.formatCompactNumber()
                // Each bind registers a listener that captures the post bound at that moment, so a
                // recycled row reports its current post rather than an earlier one.
                feedTrendingContentImageview.setOnThrottleClickListener {
                    listener?.onItemClick(it, feed)
                }
                // Both branches set an image, so a recycled view never keeps the clap-on icon from
                // an earlier post. LIKE shows ic_clap_on, and any other value, including null,
                // shows ic_clap_off.
                if (feed.myEmotionType == PostEmotionType.LIKE) hotClapImageview.setImageResource(R.drawable.ic_clap_on)
                else hotClapImageview.setImageResource(R.drawable.ic_clap_off)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Post>() {
        override fun areItemsTheSame(oldItem: Post, newItem: Post): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: Post, newItem: Post): Boolean {
            return oldItem.seq == newItem.seq
        }
    }
}
