/*
 * Binds each PostComment to the same row layout. DiffCallback matches rows by feedCommentSeq and
 * compares contents with equals, so submitList only rebinds the rows that changed.
 * setIsGuestOrPostUser hides the info row and the option button on every row and forces a full
 * rebind. Taps go to the PostCommentClickListener: the row body to the reply or comment content
 * callback, the info row to onReplyToClick with the top-level comment, and the option icon to
 * onOptionClick.
 */
package com.calsazo.calsazo.feature.feed.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.post.model.PostComment
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.domain.global.util.DateUtil.toTimeAgoText
import com.calsazo.calsazo.databinding.PostCommentReplyRecyclerviewContentBinding
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.global.BindingAdapters.loadProfileImage
import com.calsazo.calsazo.global.BindingAdapters.setVisibilityFromBoolean
import com.calsazo.calsazo.global.setOnThrottleClickListener

/**
 * Comments and their replies (commentViewType 1) of one post, in the order submitted. A reply row
 * is marked by the separator frame; tapping the info row of either answers the parent comment.
 */
class PostCommentReplyRecyclerViewAdapter(
    private val loginViewModel: LoginViewModel
) : ListAdapter<PostComment, RecyclerView.ViewHolder>(DiffCallback()) {

    private var listener: PostCommentClickListener? = null

    /**
     * True hides the reply/info row and the option button on every comment.
     */
    private var isGuestOrPostUser = false

    fun setListener(listener: PostCommentClickListener) {
        this.listener = listener
    }

    fun setIsGuestOrPostUser(isGuestOrPostUser: Boolean) {
        this.isGuestOrPostUser = isGuestOrPostUser
        // The flag affects every row, so all rows are rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PostCommentReplyRecyclerviewContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PostCommentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? PostCommentViewHolder)?.bind(getItem(position))
    }

    inner class PostCommentViewHolder(
        private val binding: PostCommentReplyRecyclerviewContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(comment: PostComment) {
            val isReply = comment.commentViewType == 1
            // A comment counts as the user's own if the server marked it so or its user seq
            // matches the logged-in user; a null seq never matches.
            val isMine = comment.isMe ||
                (comment.user?.seq != null && loginViewModel.user.value?.seq == comment.user?.seq)

            binding.commentAnonymousSeparatorFrame.setVisibilityFromBoolean(isReply)
            binding.commentUserNameTextview.text = comment.user?.nickname
            binding.commentUserImageview.loadProfileImage(comment.user?.image)
            binding.commentTextview.text = comment.comment
            binding.commentDateTextview.text = comment.createdAt?.let { toTimeAgoText(it) }
            // The edited label shows only when an update time exists and differs from the creation
            // time.
            binding.commentEditedTextview.setVisibilityFromBoolean(
                comment.commentUpdatedAt != null && comment.commentUpdatedAt != comment.createdAt
            )
            binding.commentLikeCountTextview.text = comment.likeCount.toString()
            binding.commentLikeButtonEnabled.setVisibilityFromBoolean(comment.isLiked)
            binding.commentLikeButtonDisabled.setVisibilityFromBoolean(!comment.isLiked)
            // A comment still being sent shows the loading text and offers no actions yet.
            binding.commentLoadingTextView.setVisibilityFromBoolean(comment.loadingStatus == LoadingStatus.LOADING)
            binding.commentInfoLayout.setVisibilityFromBoolean(!isGuestOrPostUser)
            // The option button needs both: the viewer is neither guest nor post user, and the
            // comment is their own.
            binding.commentOptionImageview.setVisibilityFromBoolean(!isGuestOrPostUser && isMine)
            // The focused comment is drawn in the layout's selected state.
            binding.parentCommentLayout.isSelected = comment.focused

            binding.parentCommentLayout.setOnThrottleClickListener {
                if (isReply) listener?.onReplyContentClick(comment)
                else listener?.onCommentContentClick(comment)
            }
            binding.commentInfoLayout.setOnThrottleClickListener {
                // A reply looks up its parent in the current list; if the parent is not there, the
                // tap does nothing.
                val parentComment = if (isReply) {
                    currentList.firstOrNull { it.feedCommentSeq == comment.parentCommentSeq }
                } else {
                    comment
                }
                parentComment?.let { listener?.onReplyToClick(it) }
            }
            binding.commentOptionImageview.setOnThrottleClickListener {
                listener?.onOptionClick(comment)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<PostComment>() {
        /**
         * Comments with no seq all count as the same item, since null equals null.
         */
        override fun areItemsTheSame(oldItem: PostComment, newItem: PostComment) =
            oldItem.feedCommentSeq == newItem.feedCommentSeq

        override fun areContentsTheSame(oldItem: PostComment, newItem: PostComment) =
            oldItem == newItem
    }
}
