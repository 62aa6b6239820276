/*
 * Shows a list of feed posts, each bound by one holder to a single card layout with image, author,
 * text, counts and a clap toggle. The list lives in ListAdapter; addPost, updatePost and
 * deletePost copy the current list, change the copy and resubmit it so a diff runs. Each bind
 * first decides the row's visibility from the login state and the post's private flag, then fills
 * the views, then wires clicks that call the registered listener. Liking, unliking and the option
 * button first check connectivity, and the clap actions also check login, showing an error dialog
 * or opening the login screen instead.
 */
package com.calsazo.calsazo.feature.feed.view.main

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
 * The login view model is optional; when it is null every viewer counts as logged out, so private
 * posts are hidden and clap clicks open the login screen.
 */
class FeedNewRecyclerViewAdapter(
    private val loginViewModel: LoginViewModel? = null
) : ListAdapter<Post, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Captured from the parent in onCreateViewHolder and shared by all holders for Glide, dialogs
     * and intents; it stays null until the first holder is created.
     */
    private var context: Context? = null

    interface OnItemClickListener {
        fun onLikeClicked(post: Post)
        fun onNeutralizeClicked(post: Post)
        fun onItemOptionClick(feedView: View, post: Post)
        fun onProfileClick(feedView: View, post: Post, position: Int)
        fun onFeedDreamClick(feedView: View, post: Post, position: Int)
        fun onFeedDetailClick(feedView: View, post: Post, position: Int)
        fun onCommentClick(feedView: View, post: Post, position: Int)
        fun onBoardTypeClick(feedView: View, boardType: BoardType, position: Int)
    }
    /**
     * Null until setOnItemClickListener is called; clicks then only make their local view changes.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        val view = FeedNewWithImageContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeedWithImageContentViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one holder type is ever created, so this is the only branch that binds.
        when (holder) {
            is FeedWithImageContentViewHolder -> {
                holder.bind(getItem(position))
            }
        }
    }

    /**
     * A new list is needed because ListAdapter ignores a resubmitted instance of the list it
     * already holds; index 0 puts the new post at the top.
     */
    fun addPost(post: Post) {
        val updatedList = currentList.toMutableList()
        updatedList.add(0, post)
        submitList(updatedList)
    }

    fun updatePost(post: Post) {
        val updatedList = currentList.toMutableList()
        val postIndex = updatedList.indexOfFirst { it.id == post.id }
        // With an unknown id the unchanged copy is still submitted, which produces no visible
        // change.
        if (postIndex != -1) {
            updatedList[postIndex] = post
        }
        submitList(updatedList)
    }

    fun deletePost(post: Post) {
        val updatedList = currentList.toMutableList()
        // Only the first post with a matching id is removed.
        val postIndex = updatedList.indexOfFirst { it.id == post.id }
        if (postIndex != -1) {
            updatedList.removeAt(postIndex)
        }
        submitList(updatedList)
    }


    inner class FeedWithImageContentViewHolder(val binding: FeedNewWithImageContentBinding)
        : RecyclerView.ViewHolder(binding.root) {
        /**
         * Params from creation time, kept so a row collapsed to 0x0 for a hidden post regains its
         * size when the holder is recycled for a visible one.
         */
        private val visibleLayoutParams = itemView.layoutParams
        fun bind(post: Post) {
            setView(post)
            setListeners(post)
            setClapWithImageContent(post)
        }

        private fun setView(feed: Post) {
           // Must come first, since a recycled holder may still carry the 0x0 params set for an
           // earlier hidden post.
           itemView.layoutParams = visibleLayoutParams
           // Private posts are shown only to their owner, with a lock icon
           if (loginViewModel?.isLoggedIn?.value == true) {
               // Example: viewer id 5 and a private post by user 7 gives a hidden row with
               // zero-size params; the same post viewed by user 7 shows with the lock icon.
               if (loginViewModel.user.value.id != feed.userId && feed.isPrivate) {
                   itemView.visibility = View.GONE
                   itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
               } else if (loginViewModel.user.value.id == feed.userId && feed.isPrivate) {
                   itemView.visibility = View.VISIBLE
                   binding.feedNewWithImageContentLockImageview.visibility = View.VISIBLE
               } else if (loginViewModel.user.value.id == feed.userId && !feed.isPrivate) {
                   itemView.visibility = View.VISIBLE
                   binding.feedNewWithImageContentLockImageview.visibility = View.GONE
               } else {
                   itemView.visibility = View.VISIBLE
                   binding.feedNewWithImageContentLockImageview.visibility = View.GONE
               }
           }

            else if (feed.isPrivate) {
               itemView.visibility = View.GONE
               itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
           }
            else {
                itemView.visibility = View.VISIBLE
            }

            binding.feedNewWithImageContentUsernameTextview.text = feed.userName

            if (feed.imageId.isNotBlank()) {
                binding.feedNewWithImageContentDreamCardview.visibility = View.VISIBLE
                context?.let { context ->
                    if (ImageUtil.isValidUUID(feed.imageId)) {
                        Glide.with(context)
                            .load(ImageUtil.getCloudflareImageUrl(feed.imageId))
                            .format(DecodeFormat.PREFER_RGB_565)
                            .override(400, 400)
                            .centerInside()
                            .centerCrop()
                            .into(binding.feedNewWithImageContentDreamImageview)
                    }
                    else binding.feedNewWithImageContentDreamImageview.srcForString(feed.imageId)
                }
            }
            else {
                binding.feedNewWithImageContentDreamCardview.visibility = View.GONE
            }

            // The description card is hidden when the description is blank.
            binding.feedNewWithImageContentDreamTitleCardview.bindVisibility(feed.postItemDescription.isNotBlank())
            binding.feedNewWithImageContentDreamTitleTextview.text = feed.postItemDescription.ifBlank { "" }

            binding.feedNewWithImageContentPassedtimeTextview.text = DateUtil.toPassedTime(feed.dateRegistered)

            binding.feedNewWithImageContentProfileImageview.srcForStringProfile(feed.userImageId)

            binding.feedNewWithImageContentClapCount.text = feed.likeCount.toString()

            binding.feedNewWithImageContentProfileMessageTextview.bindVisibility(feed.userProfileMessage.isNotBlank())
            binding.feedNewWithImageContentProfileMessageTextview.text = feed.userProfileMessage

            binding.feedNewWithImageContentTitleTextview.text = feed.title
            binding.feedNewWithImageContentMainTextTextview.text = feed.mainText

            binding.feedNewWithImageContentBoardCategoryTextview.text = feed.boardType.toString()

            binding.feedNewWithImageContentCommentCountTextview.text = feed.commentCount.toString()
        }

        private fun setListeners(feed: Post) {
            // The option button checks connectivity first; offline, the dialog shows and the
            // listener is not called.
            binding.feedNewWithImageContentEditButton.onThrottleClick {
                CoroutineScope(Dispatchers.Main).launch {
                    if (isOffline()) return@launch
                    listener?.onItemOptionClick(itemView, feed)
                }
            }

            binding.feedNewWithImageContentProfileLayout.onThrottleClick {
                // bindingAdapterPosition is read when the click happens, so it reflects moves
                // since the bind; it is RecyclerView.NO_POSITION (-1) if the holder is no longer
                // bound.
                listener?.onProfileClick(itemView, feed, bindingAdapterPosition)
            }

            binding.feedNewWithImageContentMainTextLayout.onThrottleClick {
                listener?.onFeedDetailClick(itemView, feed, bindingAdapterPosition)
            }

            binding.feedNewWithImageContentBottomLayout.onThrottleClick {
                listener?.onFeedDetailClick(itemView, feed, bindingAdapterPosition)
            }

            binding.feedNewWithImageContentDreamTitleCardview.onThrottleClick {
                listener?.onFeedDreamClick(itemView, feed, bindingAdapterPosition)
            }

            // The disabled clap view is the visible one when the post is not liked, so tapping it
            // likes, and tapping the active one unlikes.
            binding.feedNewWithImageContentClapDisabledLottieview.onThrottleClick { like(feed) }
            binding.feedNewWithImageContentClapLottieview.onThrottleClick { neutralize(feed) }

            binding.feedNewWithImageContentCommentImageview.onThrottleClick {
                listener?.onCommentClick(itemView, feed, bindingAdapterPosition)
            }

            binding.feedNewWithImageContentCommentCountTextview.onThrottleClick {
                listener?.onCommentClick(itemView, feed, bindingAdapterPosition)
            }

            binding.feedNewWithImageContentBoardCategoryCardview.onThrottleClick {
                listener?.onBoardTypeClick(itemView, feed.boardType, bindingAdapterPosition)
            }
        }

        private fun setClapWithImageContent(feed: Post) {
            // Exactly one of the two clap views is visible, chosen by isLiked.
            binding.feedNewWithImageContentClapDisabledLottieview.bindVisibility(!feed.isLiked)
            binding.feedNewWithImageContentClapLottieview.bindVisibility(feed.isLiked)
        }

        /**
         * Offline is checked before guest, so an offline guest sees the dialog and is not sent to
         * login. The views are swapped and animated before the listener runs, so the row shows the
         * new state at once; a later rebind resets it from the post's isLiked.
         */
        private fun like(feed: Post) = CoroutineScope(Dispatchers.Main).launch {
            if (isOffline()) return@launch
            if (isGuest()) return@launch
            else {
                binding.feedNewWithImageContentClapDisabledLottieview.visibility = View.GONE
                binding.feedNewWithImageContentClapLottieview.visibility = View.VISIBLE
                binding.feedNewWithImageContentClapLottieview.playAnimation()
                listener?.onLikeClicked(feed)
            }
        }

        /**
         * Mirrors like: the same checks in the same order, the views swapped back without
         * animation, then the listener is called.
         */
        private fun neutralize(feed: Post) = CoroutineScope(Dispatchers.Main).launch {
            if (isOffline()) return@launch
            if (isGuest()) return@launch
            else {
                binding.feedNewWithImageContentClapLottieview.visibility = View.GONE
                binding.feedNewWithImageContentClapDisabledLottieview.visibility = View.VISIBLE
                listener?.onNeutralizeClicked(feed)
            }
        }

        /**
         * Returns true and shows a dialog whose button only dismisses it; returns false without
         * any UI when online.
         */
        fun isOffline() : Boolean {
            if (!CalsazoApplication.isOnline()) {
                val builder: AlertDialog.Builder = AlertDialog.Builder(context)
                builder.setTitle(R.string.load_fail_title)
                builder.setMessage(R.string.load_fail_message)
                builder.setPositiveButton(R.string.load_fail_confirm) { _, _ ->
                    return@setPositiveButton
                }
                builder.create().show()
                return true
            }
            return false
        }

        /**
         * A null view model counts as not logged in; the login screen is started from the stored
         * context and true stops the caller.
         */
        suspend fun isGuest() : Boolean {
            // guest check: send users who are not logged in to the login screen
            if (loginViewModel?.isLoggedIn() != true) {
                val intent = Intent(context, LoginActivity::class.java)
                context?.startActivity(intent)
                return true
            }
            return false
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Post>() {
        override fun areItemsTheSame(oldItem: Post, newItem: Post): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: Post, newItem: Post): Boolean {
            return oldItem.id == newItem.id
        }
    }

}
