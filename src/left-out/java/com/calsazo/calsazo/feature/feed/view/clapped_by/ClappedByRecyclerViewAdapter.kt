/*
 * Renders a list of User rows, each with a profile image, a display name and a profile message.
 * ListAdapter diffs new lists with DiffCallback: rows match by id and are rebound when hash codes
 * differ. Clicks go to the single OnItemClickListener set through setOnItemClickListener, along
 * with the user bound to that row and the row's position at click time.
 */
package com.calsazo.calsazo.feature.feed.view.clapped_by

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.auth.model.User
import com.calsazo.calsazo.databinding.ClappedbyRecyclerviewContentBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener
import javax.inject.Inject

/**
 * The empty constructor marked with Inject lets Hilt create a fresh adapter for injection.
 */
class ClappedByRecyclerViewAdapter @Inject constructor() :
    ListAdapter<User, RecyclerView.ViewHolder>(DiffCallback()) {

    class DiffCallback : DiffUtil.ItemCallback<User>() {
        override fun areItemsTheSame(oldItem: User, newItem: User): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: User, newItem: User): Boolean =
            oldItem.hashCode() == newItem.hashCode()
    }

    interface OnItemClickListener {
        fun onItemClick(clappedByView: View, user: User, position: Int)
    }

    /**
     * Until a listener is set, row clicks are ignored because of the null-safe call.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ClappedbyRecyclerviewContentBinding =
            ClappedbyRecyclerviewContentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return ClappedByViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The adapter creates only ClappedByViewHolder, whatever the viewType, so this guard
        // ignores any other holder type.
        if (holder !is ClappedByViewHolder) return
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ClappedByViewHolder(private val binding: ClappedbyRecyclerviewContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: User) {
            with(binding) {
                BindingAdapters.srcForStringProfile(clappedbyContentProfileImageview, item.imageid)

                // Uses the same nickname-or-name rule as the activity, so the row and the opened
                // profile show the same name.
                val nickname = if (item.nickname.isNullOrBlank()) item.name else item.nickname
                clappedbyContentUsernameTextview.text = nickname

                clappedbyContentMessageTextview.text = item.profilemessage

                val position = bindingAdapterPosition
                // The position is checked at bind time; without a valid one, no click handler is
                // attached.
                if (position != RecyclerView.NO_POSITION) {
                    with(this@ClappedByViewHolder.itemView) {
                        setOnThrottleClickListener {
                            // The position is read again at click time, because rows can move or
                            // be removed after binding; the listener gets this current position
                            // together with the user captured at bind.
                            val currentPosition = this@ClappedByViewHolder.bindingAdapterPosition
                            if (currentPosition != RecyclerView.NO_POSITION) {
                                listener?.onItemClick(this, item, currentPosition)
                            }
                        }
                    }
                }
            }
        }
    }
}
