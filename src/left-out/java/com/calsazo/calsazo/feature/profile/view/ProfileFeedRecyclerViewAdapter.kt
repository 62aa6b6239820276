/*
 * A feed list adapter that shows each Post as one card and keeps the list current through
 * copy-and-submit edits diffed by post id. onCreateViewHolder records the parent context, which
 * the holders later use for image loading, activity launches and dialogs. On bind, each holder
 * applies visibility rules for private posts, fills the card's views, rewires click handlers to
 * the bound post and sets the clap state. Clicks are passed on to the one OnItemClickListener
 * registered through setOnItemClickListener. Clap and edit actions first check the optional
 * LoginViewModel and send signed-out users to LoginActivity.
 */
package com.calsazo.calsazo.feature.profile.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.calsazo.domain.feature.auth.model.User
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FeedNewWithImageContentBinding
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.global.BindingAdapters.bindVisibility
import com.calsazo.calsazo.global.BindingAdapters.srcForString
import com.calsazo.calsazo.global.BindingAdapters.srcForStringProfile
import com.calsazo.calsazo.global.onThrottleClick
import com.calsazo.calsazo.global.util.ImageUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * With no LoginViewModel, every user counts as signed out: private posts are hidden, and the clap
 * and edit actions open the login screen.
 */
class ProfileFeedRecyclerViewAdapter(private val loginViewModel: LoginViewModel? = null) :
    ListAdapter<Post, RecyclerView.ViewHolder>(DiffCallback()) {
    private var listener: OnItemClickListener? = null
    /**
     * Stays null until the first onCreateViewHolder call, and then holds the parent context of the
     * most recent one.
     */
    private var context: Context? = null

    /**
     * Edits a copy because currentList is read-only; submitList then diffs the copy against the
     * old list and animates only the change.
     */
    fun addPost(post: Post) {
        val newList = currentList.toMutableList()
        //최신글이 가장 상위에 있다고 가정
        newList.add(0, post)
        submitList(newList)
    }

    /**
     * Replaces the first post with a matching id. For example, with [id1, id2], updatePost(id2')
     * gives [id1, id2'], and only row 1 is rebound. With no match, an unchanged copy is submitted
     * and nothing is redrawn.
     */
    fun updatePost(post: Post) {
        val newList = currentList.toMutableList()
        val index = newList.indexOfFirst { it.id == post.id }
        if (index != -1) {
            newList[index] = post
        }
        submitList(newList)
    }

    /**
     * Removes only the first post whose id matches; an unknown id leaves the list as it was.
     */
    fun deletePost(post: Post) {
        val newList = currentList.toMutableList()
        val index = newList.indexOfFirst { it.id == post.id }
        if (index != -1) {
            newList.removeAt(index)
        }
        submitList(newList)
    }

    class DiffCallback : DiffUtil.ItemCallback<Post>() {
        /**
         * Identity is the post id alone, so an edited post keeps its row and is rebound instead of
         * being removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: Post, newItem: Post): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Contents are compared by hash code, so the row is redrawn only when Post.hashCode
         * changes.
         */
        override fun areContentsTheSame(oldItem: Post, newItem: Post): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

    }

    /**
     * Every holder comes from onCreateViewHolder as a FeedWithImageContentViewHolder, so this
     * branch handles every position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FeedWithImageContentViewHolder -> {
                holder.bind(getItem(position))
            }

        }
    }

    inner class FeedWithImageContentViewHolder(val binding: FeedNewWithImageContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured at construction so a recycled holder that was collapsed for a hidden private
         * post gets its normal size back on the next bind.
         */
        private val defaultLayoutParams = itemView.layoutParams

        private fun setView(post: Post) {
            var hidePost = false
            // Resets the size at the start of every bind, because this holder may have been set to
            // 0 by 0 for an earlier post.
            itemView.layoutParams = defaultLayoutParams
            if (loginViewModel?.isLoggedIn?.value == true) {
                // Throws if isLoggedIn is true while user holds anything other than a User.
                val loggedInUserId = (loginViewModel.user.value as User).id

                // The author sees their own private post with the lock icon; other users see it
                // collapsed to nothing; public posts stay visible.
                if (loggedInUserId != post.userId && post.isPrivate) {
                    itemView.visibility = View.GONE
                    // GONE together with 0 by 0 params keeps the hidden row from taking up space
                    // in the RecyclerView.
                    itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                } else if (loggedInUserId == post.userId && post.isPrivate) {
                    itemView.visibility = View.VISIBLE
                    binding.feedNewWithImageContentLockImageview.visibility = View.VISIBLE
                } else if (loggedInUserId == post.userId && !post.isPrivate) {
                    itemView.visibility = View.VISIBLE
                    binding.feedNewWithImageContentLockImageview.visibility = View.GONE
                } else {
                    itemView.visibility = View.VISIBLE
                }
            } else {
                // Not logged in
                hidePost = post.isPrivate
                if (hidePost) {
                    itemView.visibility = View.GONE
                    itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                } else {
                    itemView.visibility = View.VISIBLE
                }
            }
            binding.feedNewWithImageContentUsernameTextview.text = post.userName
            // Ids that pass isValidUUID load from the Cloudflare image URL, downsampled to 800 by
            // 800 in RGB_565 to save memory. Any other non-blank id goes through srcForString. A
            // blank id hides the image card.
            if (post.imageId.isNotBlank()) {
                binding.feedNewWithImageContentDreamCardview.visibility = View.VISIBLE
                context?.let { context ->
                    if (ImageUtil.isValidUUID(post.imageId)) {
                        Glide.with(context)
                            .load(ImageUtil.getCloudflareImageUrl(post.imageId))
                            .format(DecodeFormat.PREFER_RGB_565)
                            .override(800, 800)
                            .centerCrop()
                            .into(binding.feedNewWithImageContentDreamImageview)
                    } else {
                        binding.feedNewWithImageContentDreamImageview.srcForString(post.imageId)
                    }
                }
            } else {
                binding.feedNewWithImageContentDreamCardview.visibility = View.GONE
            }

            // A description that is blank or only whitespace hides the title card, and ifBlank
            // then turns something like "  " into "".
            binding.feedNewWithImageContentDreamTitleCardview.bindVisibility(post.postItemDescription.isNotBlank())
            binding.feedNewWithImageContentDreamTitleTextview.text =
                post.postItemDescription.ifBlank { "" }

            binding.feedNewWithImageContentPassedtimeTextview.text =
                DateUtil.toPassedTime(post.dateRegistered)

            binding.feedNewWithImageContentProfileImageview.srcForStringProfile(post.userImageId)

            binding.feedNewWithImageContentClapCount.text = post.likeCount.toString()
            binding.feedNewWithImageContentProfileMessageTextview.bindVisibility(
                post.userProfileMessage.isNotBlank()
            )
            binding.feedNewWithImageContentProfileMessageTextview.text = post.userProfileMessage

            binding.feedNewWithImageContentTitleTextview.text = post.title
            binding.feedNewWithImageContentMainTextTextview.text = post.mainText

            binding.feedNewWithImageContentBoardCategoryTextview.text = post.boardType.toString()
            binding.feedNewWithImageContentCommentCountTextview.text = post.commentCount.toString()
        }

        // Sends guests to the login screen and reports whether the user was a guest
        private suspend fun isGuest(): Boolean {
            // isLoggedIn() suspends, so this must run inside a coroutine; like and neutralize call
            // it after the offline check.
            val isLoggedIn = loginViewModel?.isLoggedIn() ?: false
            if (!isLoggedIn) {
                val intent = Intent(context, LoginActivity::class.java)
                context?.startActivity(intent)
                return true
            }
            return false
        }

        private fun isOffline(): Boolean {
            // Shows a dismiss-only failure dialog and reports true, so callers can stop before
            // reaching the network.
            if(!CalsazoApplication.isOnline()) {
                val alertDialogBuilder = AlertDialog.Builder(context)
                alertDialogBuilder.setTitle(R.string.load_fail_title)
                alertDialogBuilder.setMessage(R.string.load_fail_message)
                alertDialogBuilder.setPositiveButton(R.string.load_fail_confirm) { _, _ -> }
                alertDialogBuilder.create().show()
                return true
            }
            return false
        }


        /**
         * Handlers are attached again on every bind so each closure captures the post now bound.
         * bindingAdapterPosition is read when the click happens, not when the handler is attached.
         */
        private fun setListeners(post: Post) {
            binding.feedNewWithImageContentEditButton.onThrottleClick {
                // Same guest check as isGuest, but without the offline check. Signed-in users get
                // the option callback with the card view.
                CoroutineScope(Dispatchers.Main).launch {
                    val isLoggedIn = loginViewModel?.isLoggedIn() ?: false
                    if (!isLoggedIn) {
                        val intent = Intent(context, LoginActivity::class.java)
                        context?.startActivity(intent)
                        return@launch
                    }

                    listener?.onItemOptionClick(itemView, post)
                }
            }

            binding.feedNewWithImageContentProfileLayout.onThrottleClick {
                listener?.onProfileClick(itemView, post, bindingAdapterPosition)
            }

            binding.feedNewWithImageContentMainTextLayout.onThrottleClick {
                listener?.onFeedDetailClick(itemView, post, bindingAdapterPosition)
            }

            binding.feedNewWithImageContentDreamTitleCardview.onThrottleClick {
                listener?.onFeedDreamClick(itemView, post, bindingAdapterPosition)
            }

            // The disabled clap view stands for not-liked, so tapping it likes the post, and
            // tapping the active view withdraws the like.
            binding.feedNewWithImageContentClapDisabledLottieview.onThrottleClick {
                like(post)
            }
            binding.feedNewWithImageContentClapLottieview.onThrottleClick {
                neutralize(post)
            }

            binding.feedNewWithImageContentCommentImageview.onThrottleClick {
                listener?.onCommentClick(itemView, post, bindingAdapterPosition)
            }

            binding.feedNewWithImageContentCommentCountTextview.onThrottleClick {
                listener?.onCommentClick(itemView, post, bindingAdapterPosition)
            }

            binding.feedNewWithImageContentBoardCategoryCardview.onThrottleClick {
                listener?.onBoardTypeClick(itemView, post.boardType, bindingAdapterPosition)
            }
        }

        /**
         * Runs offline first, then guest, so an offline guest sees the dialog and not the login
         * screen. The views are swapped before the listener is told, so the clap changes at once,
         * and the shown like count is left as it is.
         */
        private fun like(post: Post) = CoroutineScope(Dispatchers.Main).launch {
            if (isOffline())
                return@launch
            if (isGuest())
                return@launch

            binding.feedNewWithImageContentClapDisabledLottieview.visibility = View.GONE
            binding.feedNewWithImageContentClapLottieview.visibility = View.VISIBLE
            binding.feedNewWithImageContentClapLottieview.playAnimation()
            listener?.onLikeClicked(post)
        }
        /**
         * Mirror of like, without an animation: it shows the disabled clap and then notifies
         * onNeutralizeClicked.
         */
        private fun neutralize(post: Post) = CoroutineScope(Dispatchers.Main).launch {
            if (isOffline())
                return@launch
            if (isGuest())
                return@launch

            binding.feedNewWithImageContentClapLottieview.visibility = View.GONE
            binding.feedNewWithImageContentClapDisabledLottieview.visibility = View.VISIBLE
            listener?.onNeutralizeClicked(post)

        }

        /**
         * Sets the clap views from post.isLiked and undoes any local swap left by like or
         * neutralize on a recycled holder.
         */
        private fun setClapWithImageContent(post: Post) {
            binding.feedNewWithImageContentClapDisabledLottieview.bindVisibility(!post.isLiked)
            binding.feedNewWithImageContentClapLottieview.bindVisibility(post.isLiked)

        }

        /**
         * The order matters: setView resets visibility and size, setListeners captures this post,
         * and setClapWithImageContent sets the clap views from post data.
         */
        fun bind(post: Post) {
            setView(post)
            setListeners(post)
            setClapWithImageContent(post)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Updates the shared context that every holder reads, including holders created earlier.
        this.context = parent.context
        val withImageContentBinding = FeedNewWithImageContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FeedWithImageContentViewHolder(withImageContentBinding)
    }

    /**
     * Only one listener is kept. A later call replaces it, and without one the clicks on a card do
     * nothing.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onLikeClicked(post: Post)
        fun onNeutralizeClicked(post: Post)
        fun onItemOptionClick(feedView: View, post: Post)
        fun onProfileClick(feedView: View, post: Post, position: Int)
        fun onFeedDetailClick(feedView: View, post: Post, position: Int)
        fun onFeedDreamClick(feedView: View, post: Post, position: Int)
        fun onCommentClick(feedView: View, post: Post, position: Int)
        fun onBoardTypeClick(feedView: View, boardType: BoardType, position: Int)
    }
}
