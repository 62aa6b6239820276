/*
 * Shows post comments in a RecyclerView by inflating one row binding per holder and filling it
 * from each PostComment. Lists submitted to the adapter are compared through DiffCallback by
 * ListAdapter's DiffUtil support. Taps on a row's user area or option icon go to an
 * OnItemClickListener, which must first be registered with setOnItemClickListener. Until then,
 * taps are ignored.
 */
package com.calsazo.calsazo.feature.feed.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calsazo.domain.feature.post.model.PostComment
import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.databinding.PostCommentRecyclerviewContentBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener

class PostCommentRecyclerViewAdapter :
    ListAdapter<PostComment, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Held as nullable so that taps made before a listener is registered are dropped by the safe
     * calls in bind instead of failing.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only PostCommentsViewHolder instances are bound, and onCreateViewHolder creates no other
        // kind, whatever the viewType.
        if (holder is PostCommentsViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated with attachToRoot set to false because RecyclerView attaches each
        // row view itself.
        val binding =
            PostCommentRecyclerviewContentBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        return PostCommentsViewHolder(binding)
    }

    /**
     * Declared inner so its click handlers read the adapter's listener when the tap happens, not
     * when the row is bound.
     */
    inner class PostCommentsViewHolder(private val binding: PostCommentRecyclerviewContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(comment: PostComment) {
            binding.apply {
                // The option icon is visible only when the comment's loadingStatus is SUCCESS, so
                // it is hidden for any other status.
                BindingAdapters.setVisible(
                    binding.commentOptionImageview,
                    comment.loadingStatus == LoadingStatus.SUCCESS
                )

                commentTextview.text = comment.content

                BindingAdapters.setImageUrl(commentUserImageview, comment.user?.profileImage)
                commentUserNameTextview.text = comment.user?.nickname
                    ?: comment.user?.nickname

                commentUserLayout.setOnThrottleClickListener {
                    val userId = comment.user
                    // A tap on the user area is forwarded only when the comment has a user.
                    if (userId != null) {
                        listener?.let { clickListener ->
                            d()
                            clickListener.onUserClick(userId)
                        }
                    }
                }

                // The profile message view is shown only when the message is neither null nor
                // blank, so an empty or whitespace-only message hides it.
                BindingAdapters.setVisible(
                    commentUserProfileMessageTextview,
                    comment.user?.profileMessage.isNullOrBlank().not()
                )
                commentUserProfileMessageTextview.text = comment.user?.profileMessage

                commentOptionImageview.setOnThrottleClickListener {
                    listener?.onCommentOptionClick(comment, d())
                }
            }

        }
    }

    interface OnItemClickListener {
        fun onUserClick(user: PublicUser)
        fun onCommentOptionClick(comment: PostComment, position: Int)
    }

    class DiffCallback : DiffUtil.ItemCallback<PostComment>() {
        override fun areItemsTheSame(oldItem: PostComment, newItem: PostComment): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: PostComment, newItem: PostComment): Boolean {
            return oldItem.commentId == newItem.commentId
        }
    }
}
