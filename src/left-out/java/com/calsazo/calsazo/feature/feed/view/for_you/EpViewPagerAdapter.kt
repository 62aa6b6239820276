/*
 * Shows a list of Post items as editor's-pick cards. ListAdapter diffs each submitted list with
 * DiffCallback, matching items by id, and onBindViewHolder hands each item to
 * FeedEditorsPickViewHolder, which fills in the image, category, title, user name, avatar, like
 * count and comment count. Taps are throttled and passed to whatever OnItemClickListener is set
 * when the tap happens.
 */
package com.calsazo.calsazo.feature.feed.view.for_you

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

class EpViewPagerAdapter : ListAdapter<Post, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * This is the only holder type the adapter creates; attachToParent is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedEditorsPickViewHolder {
        val binding = FeedEditorSPickContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return FeedEditorsPickViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound, and onCreateViewHolder only builds
        // FeedEditorsPickViewHolder, so this branch is the one taken.
        when (holder) {
            is FeedEditorsPickViewHolder -> {
                holder.bind(getItem(position))
            }
        }
    }

    inner class FeedEditorsPickViewHolder(private val binding: FeedEditorSPickContentBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(post: Post) {
            BindingAdapters.srcForStringPostListImageWithThumbnail(
                binding.feedEditorsPickContentItemImageview,
                post.imageId,
                250
            )
            // The category label is the string form of boardType, whatever that type's toString
            // returns.
            binding.feedEditorsPickContentBoardCategoryTextview.text = post.boardType.toString()
            binding.feedEditorsPickContentDescriptionTextview.text = post.title
            binding.feedEditorsPickContentCountryNameTextview.text = post.userName
            BindingAdapters.srcForString(binding.feedEditorsPickContentProfileIconImageview, post.userImageId)
            binding.feedEditorsPickContentClapTextview.text = post.likeCount.toString()
            binding.feedEditorsPickContentCommentCountTextview.text = post.commentCount.toString()

            // The listener and bindingAdapterPosition are read when the tap happens, not at bind
            // time. A listener set after binding still gets clicks, and the position is
            // NO_POSITION (-1) if the holder has since been removed.
            binding.feedEditorsPickContentLayout.onThrottleClick {
                listener?.onItemClick(itemView, post, bindingAdapterPosition)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(v: View, item: Post, pos: Int)
    }

    /**
     * Stays null until setOnItemClickListener is called, so taps before then do nothing.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    class DiffCallback : DiffUtil.ItemCallback<Post>() {
        /**
         * Identity is the post id, so a post whose like count changed but whose id did not is the
         * same item, and only its contents are compared.
         */
        override fun areItemsTheSame(oldItem: Post, newItem: Post): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Post, newItem: Post): Boolean {
            // Contents count as equal when the hash codes match, and then the item is not rebound.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }
}
