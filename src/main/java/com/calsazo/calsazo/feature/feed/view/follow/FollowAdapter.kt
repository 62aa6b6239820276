/*
 * Shows a list of follow users in a RecyclerView, diffing updates by seq and rendering each row
 * through FollowViewHolder. The host calls setOnItemClickListener for profile and follow taps. It
 * must also call setFragmentManager, or unfollow taps do nothing, because the unfollow
 * confirmation sheet needs a FragmentManager. Rows render in three modes: blocked users appear
 * anonymous and cannot be tapped, the viewer's own row (seq equal to mySeq) hides both follow
 * buttons, and other rows show follow or unfollow depending on isFollowing. isFromMyProfile only
 * chooses which analytics event is logged on an unfollow tap.
 */
package com.calsazo.calsazo.feature.feed.view.follow

import android.view.LayoutInflater
import com.calsazo.calsazo.global.BindingAdapters.loadProfileImage
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.post.model.FollowUser
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FollowListContentBinding
import com.calsazo.calsazo.feature.feed.dialog.CheckUnfollowBottomSheetDialog
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.event.CalsazoEventManager

class FollowAdapter(private val mySeq: Long?, private val isFromMyProfile: Boolean) : ListAdapter<FollowUser, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Read by the holders when a tap happens, so a listener set after binding still receives taps;
     * while null, taps are ignored.
     */
    internal var listener: OnItemClickListener? = null
    /**
     * Used only to show the unfollow confirmation sheet; while it is null, an unfollow tap logs
     * nothing and shows nothing.
     */
    private var fragmentManager: FragmentManager? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    class DiffCallback : DiffUtil.ItemCallback<FollowUser>() {
        override fun areItemsTheSame(oldItem: FollowUser, newItem: FollowUser): Boolean {
            return oldItem.seq == newItem.seq
        }
        override fun areContentsTheSame(oldItem: FollowUser, newItem: FollowUser): Boolean {
            // Contents count as unchanged when the hash codes match, so a row is rebound only when
            // the FollowUser's hash changes.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FollowListContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FollowViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FollowViewHolder) {
            holder.bind(getItem(position))
        }
    }

    inner class FollowViewHolder(private val binding: FollowListContentBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * An unfollow tap does not call the listener directly: it logs an event and opens the
         * confirmation sheet, passing a listener built from this adapter and the tapped user.
         */
        private fun handleUnfollowClick(followUser: FollowUser) {
            fragmentManager?.let { fragmentManager ->
                if (isFromMyProfile) {
                    CalsazoEventManager.logEvent("click_unfollow_own_profile", null)
                } else {
                    CalsazoEventManager.logEvent("click_unfollow_other_profile", null)
                }
                val onClickListener = OnUnfollowConfirmClickListener(this@FollowAdapter, followUser)
                CheckUnfollowBottomSheetDialog.show(fragmentManager, onClickListener, CheckUnfollowBottomSheetDialog.Companion.CheckType.UNFOLLOW,followUser.toPublicUser())

            }
        }

        /**
         * Holders are reused, so every visibility and click state is set on each call. The blocked
         * branch returns early, so any state added below it must also be reset there.
         */
        fun bind(followUser: FollowUser) {
            // Blocked users are shown anonymously and can't be clicked
            if (followUser.isBlock) {
                binding.followListContentUsernameTextview.visibility = View.INVISIBLE
                binding.followListContentAnonymousTextview.visibility = View.VISIBLE
                // Cleared explicitly because a recycled holder may still show a previous user's
                // dream count.
                binding.followListContentNumberOfDreamsTextview.text = ""
                binding.followListContentProfileImageview.setImageResource(R.drawable.profile_none)

                binding.followListContentFollowButtonCardview.visibility = View.INVISIBLE
                binding.followListContentUnfollowButtonCardview.visibility = View.INVISIBLE
                itemView.apply{
                    setOnClickListener(null)
                    isClickable = false
                    isFocusable = false
                }

                return
            }

            binding.followListContentUsernameTextview.visibility = View.VISIBLE
            binding.followListContentAnonymousTextview.visibility = View.INVISIBLE
            binding.followListContentUsernameTextview.text = followUser.nickname
            binding.followListContentProfileImageview.loadProfileImage(followUser.image
            )

            if (followUser.isFollowing) {
                binding.followListContentFollowButtonCardview.visibility = View.INVISIBLE
                binding.followListContentUnfollowButtonCardview.visibility = View.VISIBLE
            } else {
                binding.followListContentFollowButtonCardview.visibility = View.VISIBLE
                binding.followListContentUnfollowButtonCardview.visibility = View.INVISIBLE
            }

            // For example, 0 gives "Preparing to dream", 1 gives "With 1 dream" and 7 gives "With
            // 7 dreams".
            binding.followListContentNumberOfDreamsTextview.text = when(followUser.dreamCount){
                0 -> "Preparing to dream"
                1 -> "With ${followUser.dreamCount} dream"
                else -> "With ${followUser.dreamCount} dreams"
            }

            // The listeners are reattached on every bind so each click captures the user currently
            // bound to this holder.
            binding.followListContentFollowButtonCardview.setOnClickListener {
                listener?.onFollowClick(followUser)
            }
            binding.followListContentUnfollowButtonCardview.setOnClickListener {
                handleUnfollowClick(followUser)
            }
            // No follow buttons on the user's own entry
            if(followUser.seq == mySeq){
                // Runs after the isFollowing branch, so it overrides whichever button that branch
                // made visible.
                binding.followListContentUnfollowButtonCardview.visibility = View.INVISIBLE
                binding.followListContentFollowButtonCardview.visibility = View.INVISIBLE
            }

            // Restores the clickability that the blocked branch turns off on a holder that may be
            // reused.
            itemView.apply{
                isClickable = true
                isFocusable = true
            }

            // Profile taps go through the throttled listener, which is attached only when the
            // holder has an adapter position.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                itemView.setOnThrottleClickListener {
                    listener?.onProfileClick(followUser)
                }
            }
        }
    }

    /**
     * onProfileClick fires on row taps and onFollowClick on the follow button.
     */
    interface OnItemClickListener {
        fun onProfileClick(user: FollowUser)
        fun onFollowClick(user: FollowUser)
        fun onUnfollowClick(user: FollowUser)
    }
}
