/*
 * Shows a feed of Post items in a RecyclerView, with every row bound by one image-content view
 * holder. addPost, deletePost and updatePost copy currentList, change the copy and resubmit it,
 * and DiffCallback works out which rows change. Each holder sends its clicks to a single
 * OnItemClickListener. Before clapping, the holder checks connectivity and shows a dialog if
 * offline, then checks login and opens LoginActivity for guests. The parent context is captured
 * when holders are created and is shared by dialogs, navigation and Glide. A private post is
 * collapsed to a zero-size row unless the logged-in viewer wrote it.
 */
package com.calsazo.calsazo.feature.feed.view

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
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.util.ImageUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * loginViewModel may be null, and every login check then treats the viewer as a guest.
 */
@Deprecated("Use FeedRecentRecyclerViewAdapter instead")
class FeedNewRecyclerViewAdapter(private val loginViewModel: LoginViewModel? = null) : ListAdapter<Post, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Stays null until setOnItemClickListener runs. All callbacks use safe calls, so clicks before
     * then fire nothing, although the clap views still switch.
     */
    private var listener: OnItemClickListener? = null

    /**
     * Set from the parent in onCreateViewHolder, so it is null until the first holder exists, and
     * holders read it later.
     */
    private var context: Context? = null

    /**
     * Inserts at the top of a copy, because currentList cannot be modified. The id is not checked
     * first, so adding a post already shown gives two rows with the same id.
     */
    fun addPost(post: Post) {
        val newList = currentList.toMutableList()
        newList.add(0, post)
        submitList(newList)
    }

    /**
     * Removes only the first row whose id matches. If no row matches, the unchanged copy is
     * resubmitted and DiffUtil finds nothing to update.
     */
    fun deletePost(post: Post) {
        val newList = currentList.toMutableList()
        val index = newList.indexOfFirst { it.id == post.id }
        if(index != -1){
            newList.removeAt(index)
        }
        submitList(newList)
    }
    
    /**
     * onCreateViewHolder only ever creates FeedWithImageContentViewHolder, so the when covers
     * every holder this adapter makes.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is FeedWithImageContentViewHolder -> holder.bind(getItem(position))
        }
    }

    /**
     * viewType is ignored because there is a single row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return FeedWithImageContentViewHolder(FeedNewWithImageContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }

    inner class FeedWithImageContentViewHolder(val binding: FeedNewWithImageContentBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Taken from the inflated root at construction. setView restores it on every bind because
         * a recycled row may have been collapsed to 0x0 for a private post.
         */
        private val visibleLayoutParams = itemView.layoutParams
        /**
         * Suspends because isLoggedIn() is called here. A false result, or a null view model,
         * opens LoginActivity and counts as a guest.
         */
        private suspend fun isGuest(): Boolean {
            if(!(loginViewModel?.isLoggedIn() == true)) {
                val intent = Intent(context, LoginActivity::class.java)
                context?.startActivity(intent)
                return true
            }
            return false
        }

        /**
         * Reads the global CalsazoApplication.isOnline flag. When offline it shows a dialog whose
         * confirm button only dismisses it.
         */
        private fun isOffline() : Boolean {
            if(!CalsazoApplication.isOnline) {
                val builder = AlertDialog.Builder(context)
                builder.setTitle(R.string.load_fail_title)
                builder.setMessage(R.string.load_fail_message)
                builder.setPositiveButton(R.string.load_fail_confirm) { _, _ -> }
                builder.create().show()
                return true
            }
            return false
        }

        /**
         * Runs on Main because it touches views. Offline is checked before login, so an offline
         * guest sees the failure dialog rather than the login screen. The filled clap is shown
         * before the listener is told, and the count text is left for a later rebind.
         */
        private fun like(post: Post) = CoroutineScope(Dispatchers.Main).launch {
            if(isOffline()) return@launch
            if(!isGuest()){
                binding.feedNewWithImageContentClapDisabledLottieview.visibility = View.GONE
                binding.feedNewWithImageContentClapLottieview.visibility = View.VISIBLE
                binding.feedNewWithImageContentClapLottieview.playAnimation()
                listener?.onLikeClicked(post)
            }
        }

        /**
         * Mirrors like with no animation: it swaps back to the disabled clap view and then
         * notifies the listener.
         */
        private fun neutralize(post: Post) = CoroutineScope(Dispatchers.Main).launch {
            if(isOffline()) return@launch
            if(!isGuest()) {
                binding.feedNewWithImageContentClapLottieview.visibility = View.GONE
                binding.feedNewWithImageContentClapDisabledLottieview.visibility = View.VISIBLE
                listener?.onNeutralizeClicked(post)
            }
        }

        /**
         * Sets both clap views from post.isLiked. Because bind calls this last, any optimistic
         * switch made by like or neutralize is replaced by the bound post's state.
         */
        private fun setClapWithImageContent(post: Post) {
            BindingAdapters.bindVisibility(binding.feedNewWithImageContentClapDisabledLottieview, !post.isLiked)
            BindingAdapters.bindVisibility(binding.feedNewWithImageContentClapLottieview, post.isLiked)
        }

        /**
         * The row's visibility depends on login, authorship and isPrivate. For example, with user
         * id 5 logged in: a private post by 7 is gone and 0x0, a private post by 5 is visible with
         * the lock, and a public post by anyone is visible without it.
         */
        private fun setView(post: Post) = with(binding) {
            itemView.layoutParams = visibleLayoutParams
            if(loginViewModel?.isLoggedIn?.value == true) {
                if(loginViewModel.user.value!!.id != post.userId && post.isPrivate) {
                    itemView.visibility = View.GONE
                    itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                } else if (loginViewModel.user.value!!.id == post.userId && post.isPrivate) {
                    itemView.visibility = View.VISIBLE
                    feedNewWithImageContentLockImageview.visibility = View.VISIBLE
                } else if (loginViewModel.user.value!!.id == post.userId && !post.isPrivate) {
                    itemView.visibility = View.VISIBLE
                    feedNewWithImageContentLockImageview.visibility = View.GONE
                } else {
                    itemView.visibility = View.VISIBLE
                    feedNewWithImageContentLockImageview.visibility = View.GONE
                }
            } else if(post.isPrivate) {
                itemView.visibility = View.GONE
                itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            } else {
                itemView.visibility = View.VISIBLE
            }
            feedNewWithImageContentUsernameTextview.text = post.userName

            // A blank imageId hides the image card. Otherwise a valid UUID loads the remote URL
            // through Glide, downsampled to 400x400 in RGB_565 to save memory, and any other id
            // goes to srcForString. With a null context the card shows with nothing loaded.
            if(post.imageId.isNotBlank()) {
                feedNewWithImageContentDreamCardview.visibility = View.VISIBLE
                context?.let {
                    if (ImageUtil.isValidUUID(post.imageId)) {
                        Glide
                            .with(it)
                            .load(ImageUtil.getCloudflareImageUrl(post.imageId))
                            .format(DecodeFormat.PREFER_RGB_565)
                            .override(400, 400)
                            .centerInside()
                            .centerCrop()
                            .into(feedNewWithImageContentDreamImageview)
                    } else {
                        BindingAdapters.srcForString(feedNewWithImageContentDreamImageview, post.imageId)
                    }
                }
            } else {
                feedNewWithImageContentDreamCardview.visibility = View.GONE
            }
            // The description card appears only when the text is non-blank, and blank text is
            // shown as empty.
            BindingAdapters.bindVisibility(feedNewWithImageContentDreamTitleCardview, post.postItemDescription.isNotBlank())
            feedNewWithImageContentDreamTitleTextview.text = post.postItemDescription.ifBlank { "" }
            feedNewWithImageContentPassedtimeTextview.text = DateUtil.toPassedTime(post.dateRegistered)
            BindingAdapters.srcForStringProfile(feedNewWithImageContentProfileImageview, post.userImageId)
            feedNewWithImageContentClapCount.text = post.likeCount.toString()
            BindingAdapters.bindVisibility(feedNewWithImageContentProfileMessageTextview, post.userProfileMessage.isNotBlank())
            feedNewWithImageContentProfileMessageTextview.text = post.userProfileMessage
            feedNewWithImageContentTitleTextview.text = post.title
            feedNewWithImageContentMainTextTextview.text = post.mainText
            feedNewWithImageContentBoardCategoryTextview.text = post.boardType.toString()
            feedNewWithImageContentCommentCountTextview.text = post.commentCount.toString()
        }

        /**
         * Listeners are set again on each bind so that their closures capture the post now shown.
         * bindingAdapterPosition is read when the click happens, not when the row is bound.
         */
        private fun setListeners(post: Post) = with(binding) {
            feedNewWithImageContentEditButton.setOnThrottleClickListener {
                CoroutineScope(Dispatchers.Main).launch {
                    if(isOffline()) return@launch
                    listener?.onItemOptionClick(itemView, post)
                }
            }
            feedNewWithImageContentProfileLayout.setOnThrottleClickListener { listener?.onProfileClick(itemView, post, bindingAdapterPosition) }
            feedNewWithImageContentMainTextLayout.setOnThrottleClickListener { listener?.onFeedDetailClick(itemView, post, bindingAdapterPosition) }
            feedNewWithImageContentBottomLayout.setOnThrottleClickListener { listener?.onFeedDetailClick(itemView, post, bindingAdapterPosition) }
            feedNewWithImageContentDreamTitleCardview.setOnThrottleClickListener { listener?.onFeedDreamClick(itemView, post, bindingAdapterPosition) }
            feedNewWithImageContentClapDisabledLottieview.setOnThrottleClickListener { like(post) }
            feedNewWithImageContentClapLottieview.setOnThrottleClickListener { neutralize(post) }
            feedNewWithImageContentCommentImageview.setOnThrottleClickListener { listener?.onCommentClick(itemView, post, bindingAdapterPosition) }
            feedNewWithImageContentCommentCountTextview.setOnThrottleClickListener { listener?.onCommentClick(itemView, post, bindingAdapterPosition) }
            feedNewWithImageContentBoardCategoryCardview.setOnThrottleClickListener { listener?.onBoardTypeClick(itemView, post.boardType, bindingAdapterPosition) }
        }

        /**
         * setView runs first so the layout params and visibility are reset before the content and
         * clap state are applied.
         */
        fun bind(post: Post) {
            setView(post)
            setListeners(post)
            setClapWithImageContent(post)
        }
    }

    /**
     * Callbacks that carry a position receive bindingAdapterPosition, which can be NO_POSITION if
     * the row was removed before the click was handled.
     */
    interface OnItemClickListener {
        fun onProfileClick(feedView: View, post: Post, position: Int)
        fun onLikeClicked(post: Post)
        fun onNeutralizeClicked(post: Post)
        fun onCommentClick(feedView: View, post: Post, position: Int)
        fun onItemOptionClick(feedView: View, post: Post)
        fun onBoardTypeClick(feedView: View, boardType: BoardType, position: Int)
        fun onFeedDetailClick(feedView: View, post: Post, position: Int)
        fun onFeedDreamClick(feedView: View, post: Post, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Rows are matched by id. Contents count as equal when the hashCodes match, so whether a
     * changed post is rebound depends on Post's hashCode covering the field that changed.
     */
    class DiffCallback() : DiffUtil.ItemCallback<Post>() {
        override fun areItemsTheSame(oldItem: Post, newItem: Post): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Post, newItem: Post): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

    }

    /**
     * Replaces the post with the same id in place, keeping its position. A post that is not in the
     * list is not inserted, and the copy is resubmitted unchanged.
     */
    fun updatePost(post: Post) {
        val newList = currentList.toMutableList()
        val index = newList.indexOfFirst { it.id == post.id }
        if(index != -1) {
            newList[index] = post
        }
        submitList(newList)
    }
}
