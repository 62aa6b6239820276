/*
 * Displays a diffed list of PublicUser entries, each as a profile image with a one-line nickname,
 * and forwards image taps to an optional listener. ListAdapter uses the supplied DiffUtil
 * callback, such as the nested DiffCallback, to work out updates when a new list is submitted.
 * onCreateViewHolder builds each row binding after checking its required child views, and
 * onBindViewHolder hands the user at that position to the holder's bind.
 */
package com.calsazo.calsazo.feature.feed.view.home

import android.view.LayoutInflater
import com.calsazo.calsazo.global.BindingAdapters.loadProfileImage
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FollowUpdateListContentBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.imageview.ShapeableImageView

/**
 * The callback decides which rows are the same item and which must be rebound when a list is
 * submitted.
 */
class FollowingUpdateRecyclerViewAdapter(diffCallback: DiffUtil.ItemCallback<PublicUser>) :
    ListAdapter<PublicUser, RecyclerView.ViewHolder>(diffCallback) {

    interface OnItemClickListener {
        fun onUserClick(user: PublicUser)
    }

    private var listener: OnItemClickListener? = null
    /**
     * Read-only view of the current listener; it is null until one is set.
     */
    val onItemClickListener: OnItemClickListener?
        get() = listener

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * This is an inner class so that the click handler can reach the adapter's listener field.
     */
    inner class FollowUpdateListContentViewHolder(private val binding: FollowUpdateListContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(user: PublicUser) {
            with(binding) {
                followingUpdateProfileImage.loadProfileImage(user.image)
                // Line breaks are removed from the nickname, so "ab\ncd" is shown as "abcd".
                followingUpdateProfileName.text = user.nickname.lineSequence().joinToString("")
                // Only the profile image is clickable, not the name. The bound user is captured,
                // so a tap reports the user for this binding.
                followingUpdateProfileImage.setOnThrottleClickListener {
                    listener?.onUserClick(user)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.follow_update_list_content, parent, false)
        // id always tracks the child being looked up, so the error reports the view that was
        // missing.
        var id = R.id.following_update_profile_image
        val followingUpdateProfileImage = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
        if (followingUpdateProfileImage != null) {
            id = R.id.following_update_profile_name
            val followingUpdateProfileName = ViewBindings.findChildViewById<TextView>(view, id)
            if (followingUpdateProfileName != null) {
                // The root is cast to ConstraintLayout, so a layout with a different root type
                // throws ClassCastException.
                val binding = FollowUpdateListContentBinding(
                    followingUpdateProfileName,
                    view as ConstraintLayout,
                    followingUpdateProfileImage
                )
                return FollowUpdateListContentViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Holders of any other type are skipped without binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FollowUpdateListContentViewHolder -> {
                val user = getItem(position)
                holder.bind(user)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<PublicUser>() {
        override fun areItemsTheSame(oldItem: PublicUser, newItem: PublicUser): Boolean {
            // Rows are matched by seq, so a user whose seq is unchanged keeps its row even when
            // other fields change.
            return oldItem.seq == newItem.seq
        }

        override fun areContentsTheSame(oldItem: PublicUser, newItem: PublicUser): Boolean {
            // Users whose hashCode values are equal count as unchanged, and their rows are not
            // rebound.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

}
