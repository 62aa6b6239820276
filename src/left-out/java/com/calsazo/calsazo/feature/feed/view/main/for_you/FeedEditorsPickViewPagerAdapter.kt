/*
 * Binds posts into cards for a pager, filling in the post image, board type, title, author name
 * and avatar, and the like and comment counts. Tapping a card's layout passes the item view, the
 * post and its current adapter position to the listener registered through setOnItemClickListener.
 * The list diff matches posts by id and rebinds a row when the post's hashCode changes.
 */
package com.calsazo.calsazo.feature.feed.view.main.for_you

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.databinding.FeedEditorSPickContentBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.onThrottleClick

import javax.inject.Inject

class FeedEditorsPickViewPagerAdapter @Inject constructor() :
    ListAdapter<Post, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Stays null until setOnItemClickListener is called; taps before then do nothing.
     */
    private var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedEditorsPickViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FeedEditorSPickContentBinding.inflate(inflater, parent, false)
        return FeedEditorsPickViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FeedEditorsPickViewHolder -> {
                holder.bind(getItem(position))
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    inner class FeedEditorsPickViewHolder(
        private val binding: FeedEditorSPickContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(post: Post) {

            with(binding) {
                // The post image is loaded with an explicit 300 argument, while the avatar call
                // below relies on the helper's default.
                BindingAdapters.srcForString(feedEditorsPickContentItemImageview, post.imageId, 300)
                feedEditorsPickContentBoardCategoryTextview.text = post.boardType.toString()
                feedEditorsPickContentDescriptionTextview.text = post.title
                feedEditorsPickContentCountryNameTextview.text = post.userName
                BindingAdapters.srcForString(feedEditorsPickContentProfileIconImageview, post.userImageId)
                feedEditorsPickContentClapTextview.text = post.likeCount.toString()
                feedEditorsPickContentCommentCountTextview.text = post.commentCount.toString()

                // The listener is looked up when the tap happens, so one registered after binding
                // still receives it.
                feedEditorsPickContentLayout.onThrottleClick {
                    listener?.onItemClick(itemView, post, bindingAdapterPosition)
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, post: Post, pos: Int)
    }

    class DiffCallback : DiffUtil.ItemCallback<Post>() {
        override fun areItemsTheSame(oldItem: Post, newItem: Post): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Post, newItem: Post): Boolean {
            // Two posts with the same id count as unchanged when their hashCode values match, and
            // any difference causes a rebind.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }
}
