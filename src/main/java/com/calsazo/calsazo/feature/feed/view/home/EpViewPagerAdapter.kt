/*
 * Binds editor's-pick posts into cards for a paged list, using the diff callback the caller
 * supplies; the nested DiffCallback is available for that role. Each card shows the post's first
 * image, board category, title, author nickname and profile image, and compact like and comment
 * counts. Taps are reported through OnItemClickListener, which must be set with
 * setOnItemClickListener for them to do anything.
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
import com.calsazo.calsazo.databinding.FeedEditorSPickContentBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener

class EpViewPagerAdapter(
    diffCallback: DiffUtil.ItemCallback<Post>
) : ListAdapter<Post, EpViewPagerAdapter.FeedEditorsPickViewHolder>(diffCallback) {

    /**
     * Read when a card is tapped, so it may be set after binding; while null, taps are ignored.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedEditorsPickViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_editor_s_pick_content, parent, false)
        val binding = FeedEditorSPickContentBinding.bind(view)
        return FeedEditorsPickViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeedEditorsPickViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DiffCallback : DiffUtil.ItemCallback<Post>() {
        override fun areItemsTheSame(oldItem: Post, newItem: Post): Boolean {
            return oldItem.seq == newItem.seq
        }

        override fun areContentsTheSame(oldItem: Post, newItem: Post): Boolean {
            // Equal hash codes mean the card is not rebound for the new item.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

    inner class FeedEditorsPickViewHolder(
        private val binding: FeedEditorSPickContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(post: Post) {

            // Passes null when images is null or empty.
            binding.feedEditorsPickContentItemImageview.loadImage(post.images?.firstOrNull(), null)
            // Shown with a leading # in front of the board type.
            binding.feedEditorsPickContentBoardCategoryTextview.text = "#${post.boardType}"
            binding.feedEditorsPickContentDescriptionTextview.text = post.title
            // Null when the post has no user, and the profile image below gets null in the same
            // case.
            binding.feedEditorsPickContentCountryNameTextview.text = post.user?.nickname
            binding.feedEditorsPickContentProfileIconImageview.loadProfileImage(post.user?.image)
            binding.feedEditorsPickContentClapTextview.text = post.likeCount.formatCompactNumber()
            binding.feedEditorsPickContentCommentCountTextview.text = post.commentCount.formatCompactNumber()

            // The click is set on the inner content layout but reports itemView, the card root, to
            // the listener.
            binding.feedEditorsPickContentLayout.setOnThrottleClickListener {
                listener?.onItemClick(itemView, post)
            }

            // Both branches set the icon because a recycled holder may still show the previous
            // post's state; only LIKE counts as clapped.
            if(post.myEmotionType == PostEmotionType.LIKE) {
                binding.epClapImageview.setImageResource(R.drawable.ic_clap_on)
            } else {
                binding.epClapImageview.setImageResource(R.drawable.ic_clap_off)
            }

        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, post: Post)
    }
}
