/*
 * Shows the users who clapped as a RecyclerView list, diffed by user seq through DiffCallback.
 * Each row is bound by ClappedByViewHolder. Blocked users appear as an anonymous entry with no
 * actions. Other users get a follow or unfollow button chosen by isFollowing, and a background
 * check then hides both buttons for the signed-in user's own row or when nobody is logged in.
 * userRepository and authRepository must be assigned before the first bind. setFragmentManager is
 * needed for the unfollow confirmation dialog to appear. Follow and profile taps go straight to
 * the listener, while a confirmed unfollow first rewrites the list locally and then notifies it.
 */
package com.calsazo.calsazo.feature.feed.view

import android.os.Handler
import com.calsazo.calsazo.global.BindingAdapters.loadProfileImage
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.auth.repository.AuthRepository
import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.domain.feature.user.repository.UserRepository
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ClappedbyRecyclerviewContentBinding
import com.calsazo.calsazo.feature.feed.dialog.CheckUnfollowBottomSheetDialog
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.event.CalsazoEventManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ClappedByRecyclerViewAdapter constructor(
    diffCallback: DiffUtil.ItemCallback<PublicUser>
) : ListAdapter<PublicUser, RecyclerView.ViewHolder>(diffCallback) {

    class DiffCallback : DiffUtil.ItemCallback<PublicUser>() {
        override fun areItemsTheSame(
            oldItem: PublicUser,
            newItem: PublicUser
        ): Boolean {
            // Identity is the seq alone, so an item whose follow state changed is still the same
            // row and is only rebound, not removed and inserted.
            return oldItem.seq == newItem.seq
        }

        override fun areContentsTheSame(oldItem: PublicUser, newItem: PublicUser): Boolean {
            // Contents are compared by hash, so a copy with isFollowing flipped normally hashes
            // differently and makes DiffUtil rebind that row.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

    interface OnItemClickListener {
        fun onProfileClick(requestedView: View, clickedUser: PublicUser)
        fun onFollowClick(clickedUser: PublicUser)
        fun onUnfollowClick(clickedUser: PublicUser)
    }

    /**
     * Stays null until setFragmentManager is called; while it is null, tapping unfollow opens no
     * dialog but the click event is still logged.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * Read inside the IO coroutine on every non-blocked bind, so it must be assigned before items
     * are submitted or that coroutine throws UninitializedPropertyAccessException.
     */
    lateinit var userRepository: UserRepository
    lateinit var authRepository: AuthRepository
    private var listener: OnItemClickListener? = null
    val onItemClickListener: OnItemClickListener?
        get() = listener

    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    inner class ClappedByViewHolder(private val binding: ClappedbyRecyclerviewContentBinding)
        : RecyclerView.ViewHolder(binding.root) {
        /**
         * Records the item this recycled holder currently shows, so that late results from an
         * earlier bind's check can be recognised and dropped.
         */
        private var boundUser: PublicUser? = null
        private var followCheckJob: Job? = null

        fun bind(user: PublicUser) {
            boundUser = user
            // Stops the check still pending from this holder's previous item before it is reused
            // for a new one.
            followCheckJob?.cancel()
            // The early return skips the follow check entirely, so blocked rows never start a job.
            if (user.isBlock) {
                binding.clappedbyContentProfileImageview.setImageResource(R.drawable.profile_none)
                binding.clappedbyContentNicknameTextview.text = itemView.context.getString(R.string.anonymous)
                binding.clappedbyContentUserIdTextview.visibility = View.GONE
                binding.clappedbyContentNicknameTextview.setTextColor(itemView.context.getColor(R.color.textSub))
                binding.clappedbyContentFollowButtonCardview.visibility = View.INVISIBLE
                binding.clappedbyContentUnfollowButtonCardview.visibility = View.INVISIBLE
                // Clears any profile click a recycled holder kept from an earlier non-blocked
                // item.
                itemView.setOnClickListener(null)
                return
            }
            if (user.isFollowing) {
                binding.clappedbyContentFollowButtonCardview.visibility = View.INVISIBLE
                binding.clappedbyContentUnfollowButtonCardview.visibility = View.VISIBLE
            } else {
                binding.clappedbyContentFollowButtonCardview.visibility = View.VISIBLE
                binding.clappedbyContentUnfollowButtonCardview.visibility = View.INVISIBLE
            }
            binding.clappedbyContentFollowButtonCardview.setOnClickListener {
                listener?.onFollowClick(user)
            }
            binding.clappedbyContentUnfollowButtonCardview.setOnClickListener {
                fragmentManager?.let { fm ->
                    CheckUnfollowBottomSheetDialog.show(
                        fm,
                        onUnfollowConfirmClickListener(user),
                        CheckUnfollowBottomSheetDialog.Companion.CheckType.UNFOLLOW,
                        user
                    )
                }
                CalsazoEventManager.logEvent("click_unfollow_clap_list", null)
            }

            // Hide the follow buttons for the current user's own entry or when the auth check fails
            followCheckJob = CoroutineScope(Dispatchers.IO).launch {
                // Runs on the IO dispatcher so that both repository calls stay off the main
                // thread; the view changes are posted back to the main looper.
                if (userRepository.getUser().seq == user.seq || !authRepository.isLoggedIn()) {
                    Handler(Looper.getMainLooper()).post {
                        // Reference check against the current item. For example, the holder is
                        // bound to user A, then rebound to B before A's post runs; boundUser is
                        // then B, so A's hide is skipped.
                        if (boundUser !== user) return@post
                        binding.clappedbyContentFollowButtonCardview.visibility = View.INVISIBLE
                        binding.clappedbyContentUnfollowButtonCardview.visibility = View.INVISIBLE
                    }
                }
            }

            binding.clappedbyContentProfileImageview.loadProfileImage(user.image)
            binding.clappedbyContentNicknameTextview.text = user.nickname
            binding.clappedbyContentNicknameTextview.setTextColor(itemView.context.getColor(R.color.textDefault))
            // Undoes the GONE state and the sub-text colour that a previous blocked bind may have
            // left on this holder.
            binding.clappedbyContentUserIdTextview.visibility = View.VISIBLE
            binding.clappedbyContentUserIdTextview.text = "@${user.userId}"

            val adapterPosition = bindingAdapterPosition
            // The profile click is attached only while the holder has a valid adapter position.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                itemView.setOnThrottleClickListener {
                    listener?.onProfileClick(itemView, user)
                }
            }
        }

        private fun onUnfollowConfirmClickListener(clickedUser: PublicUser) =
            object : CheckUnfollowBottomSheetDialog.OnButtonClickListener {
                override fun onConfirm() {
                    // Builds a new list in which only the entry with the matching seq gets
                    // isFollowing = false; submitList diffs it so that the row switches back to
                    // the follow button.
                    val updatedList = currentList
                        .map {
                            if (it.seq == clickedUser.seq) {
                                it.copy(isFollowing = false)
                            } else {
                                it
                            }
                        }
                    submitList(updatedList)

                    // The listener is called only after the local list has been updated.
                    listener?.onUnfollowClick(clickedUser)
                    CalsazoEventManager.logEvent("complete_unfollow_profile", null)
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ClappedbyRecyclerviewContentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ClappedByViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates this holder type, so the check always passes here.
        if (holder is ClappedByViewHolder) {
            holder.bind(getItem(position))
        }
    }
}
