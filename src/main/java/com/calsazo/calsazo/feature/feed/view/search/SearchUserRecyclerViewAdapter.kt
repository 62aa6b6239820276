/*
 * Lists searched users beneath a header row that sits at adapter position 0. ListAdapter holds the
 * PublicUser list, and every adapter position is shifted by one to make room for the header.
 * getItemCount adds one row, getItemViewType gives position 0 the header type, and
 * onBindViewHolder reads getItem(position - 1). Row taps go to the listener with the tapped view
 * and its user.
 */
package com.calsazo.calsazo.feature.feed.view.search

import android.view.LayoutInflater
import com.calsazo.calsazo.global.BindingAdapters.loadProfileImage
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ClappedbyRecyclerviewContentBinding
import com.calsazo.calsazo.databinding.SearchResultHeaderBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener

class SearchUserRecyclerViewAdapter : ListAdapter<PublicUser, RecyclerView.ViewHolder>(DiffCallback()) {
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, user: PublicUser)
    }

    /**
     * There is a single listener, null until setListener is called; taps before then go nowhere.
     */
    private var listener: OnItemClickListener? = null
    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * For example, three users give four rows: the header at 0 and the users at 1 to 3. An empty
     * list still gives one row, the header.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + 1 // Add 1 for the header
    }

    override fun onCurrentListChanged(previousList: MutableList<PublicUser>, currentList: MutableList<PublicUser>) {
        // The differ reports changes at list indices, one row above the header's offset, so every
        // row is bound again once the new list is in.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders have nothing to bind. For adapter row 3, this binds getItem(2), the third
        // user.
        if(holder is ClappedByViewHolder) {
            holder.bind(getItem(position - 1)) // Adjust position for header
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = SearchResultHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
            VIEW_TYPE_ITEM -> {
                val binding = ClappedbyRecyclerviewContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ClappedByViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    inner class HeaderViewHolder(private val binding: SearchResultHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * Items match on equal hash codes. Contents are compared by seq alone, so a change only in
     * nickname or image is not treated as a content change.
     */
    class DiffCallback : DiffUtil.ItemCallback<PublicUser>() {
        override fun areItemsTheSame(oldItem: PublicUser, newItem: PublicUser): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: PublicUser, newItem: PublicUser): Boolean {
            return oldItem.seq == newItem.seq
        }
    }

    inner class ClappedByViewHolder(private val binding: ClappedbyRecyclerviewContentBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(publicUser: PublicUser) {
            binding.clappedbyContentFollowButtonCardview.isVisible = false
            binding.clappedbyContentUnfollowButtonCardview.isVisible = false
            binding.clappedbyContentProfileImageview.loadProfileImage(publicUser.image)
            binding.clappedbyContentNicknameTextview.text = publicUser.nickname
            binding.clappedbyContentNicknameTextview.setTextColor(itemView.context.getColor(R.color.textDefault))
            binding.clappedbyContentUserIdTextview.isVisible = true
            binding.clappedbyContentUserIdTextview.text = "@${publicUser.userId}"

            // The click handler is replaced on each bind and captures this user. It is not set
            // when the holder reports no position.
            val position = adapterPosition
            if(position != RecyclerView.NO_POSITION)
                itemView.setOnThrottleClickListener {
                    listener?.onItemClick(itemView, publicUser)
                }
        }
    }

}
