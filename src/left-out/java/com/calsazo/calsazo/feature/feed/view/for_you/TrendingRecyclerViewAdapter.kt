/*
 * Shows Post items as trending cards through a ListAdapter, which uses DiffCallback so that a
 * submitted list updates only the rows that changed. Each holder fills its card from one Post and
 * wires the card layout to the adapter's listener. The listener is stored on the adapter and
 * looked up only on click, so clicks made before setOnItemClickListener are ignored.
 */
package com.calsazo.calsazo.feature.feed.view.for_you

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.databinding.FeedTrendingContentBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.onThrottleClick

class TrendingRecyclerViewAdapter(
) : ListAdapter<Post, RecyclerView.ViewHolder>(DiffCallback()) {

    interface OnItemClickListener {
        fun onItemClick(view: View, post: Post, pos: Int)
    }

    inner class TrendingFeedViewHolder(private val binding: FeedTrendingContentBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(post: Post) = binding.run{
            BindingAdapters.srcForStringPostListImageWithThumbnail(feedTrendingContentImageview, post.imageId, 250)
            feedTrendingContentTitleTextview.text = post.title
            feedTrendingContentDescriptionTextview.text = post.mainText
            feedTrendingContentCountryNameTextview.text = post.userName
            BindingAdapters.srcForString(feedTrendingContentProfileIconImageview, post.userImageId)
            feedTrendingContentClapTextview.text = post.likeCount.toString()
            feedTrendingContentCommentCountTextview.text = post.commentCount.toString()

            // The position is read when the click happens through bindingAdapterPosition, so it
            // reflects moves made since binding. It can be RecyclerView.NO_POSITION if the holder
            // is no longer bound to this adapter.
            feedTrendingContentLayout.onThrottleClick {
                listener?.let { listener ->
                    listener.onItemClick(itemView, post, bindingAdapterPosition)
                }
            }
        }
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TrendingFeedViewHolder(FeedTrendingContentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ))

    /**
     * onCreateViewHolder only ever creates TrendingFeedViewHolder, so in practice this branch
     * covers every holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is TrendingFeedViewHolder -> {
                holder.bind(getItem(position))
            }
        }
    }

    class DiffCallback: DiffUtil.ItemCallback<Post>() {

        override fun areItemsTheSame(oldItem: Post, newItem: Post): Boolean = oldItem.id == newItem.id

        /**
         * Contents are compared only by hashCode, so a row is rebound only when the new Post's
         * hash differs from the old one's.
         */
        override fun areContentsTheSame(oldItem: Post, newItem: Post): Boolean = oldItem.hashCode() == newItem.hashCode()
    }
}
