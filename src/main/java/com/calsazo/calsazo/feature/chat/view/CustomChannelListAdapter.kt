/*
 * Shows a scrolling list of group-channel previews, one row per DFSBGroupChannel. ListAdapter uses
 * the supplied diff callback to work out which rows changed, onCreateViewHolder inflates the
 * preview row, and onBindViewHolder hands the item to the holder's bind. The holder reads the
 * adapter's shared listener field only when a tap happens, so a listener set after rows are bound
 * still receives clicks. Each row shows the display name, an image, the last-message time and
 * text, an unread badge and a notifications-off icon.
 */
package com.calsazo.calsazo.feature.chat.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calsazo.domain.feature.sendbird.model.DFSBGroupChannel
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ViewChannelListItemPreviewBinding
import com.calsazo.calsazo.feature.chat.getChannelTitle
import com.calsazo.calsazo.feature.chat.getDisplayName
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sendbird.uikit.utils.DateUtils

class CustomChannelListAdapter(diffCallback: DiffUtil.ItemCallback<DFSBGroupChannel>) :
    ListAdapter<DFSBGroupChannel, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Shared by every row; null means taps and long presses do nothing.
     */
    private var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewChannelListItemPreviewBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_channel_list_item_preview,
                parent,
                false
            )
        )

        return CustomChannelPreviewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates CustomChannelPreviewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as CustomChannelPreviewHolder).bind(getItem(position))
    }

    inner class CustomChannelPreviewHolder(
        private val binding: ViewChannelListItemPreviewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(channel: DFSBGroupChannel) {

            val context = binding.root.context

            // Listeners are set again on every bind, so a recycled row reports the channel it
            // currently shows.
            itemView.setOnClickListener { listener?.onItemClick(channel) }
            itemView.setOnLongClickListener {
                listener?.onItemLongClick(binding.tvNickname.text.toString(),channel)
                true
            }

            binding.tvNickname.text = getDisplayName(channel)

            Glide.with(context)
                .load(getChannelTitle(channel))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivProfileImage)

            // If there is no last message, the channel's own creation time is shown instead.
            binding.tvLastMessageTime.text = DateUtils.formatDateTime(
                context,
                channel.lastMessage?.createdAt ?: channel.createdAt
            )

            val lastMessage = channel.lastMessage
            binding.tvLastMessage.text = if (lastMessage != null) {
                // Any type other than "MESG" shows the file notice, while a "MESG" with null text
                // falls back to "[No messages]".
                if (lastMessage.type != "MESG") {
                    // Non-text messages are shown as a file notice
                    "The file has been delivered."
                } else {
                    lastMessage.message ?: "[No messages]"
                }
            } else {
                "[No messages]"
            }

            val unreadMessagesCount = channel.unreadMessageCount
            // Caps the label, so 150 unread shows "99+" and 7 shows "7".
            binding.tvUnreadMessagesCount.text = if (unreadMessagesCount > 99) "99+" else unreadMessagesCount.toString()
            // A count of 0 still sets the label to "0", but this hides the badge.
            binding.cvUnreadMessages.visibility = if (unreadMessagesCount > 0) View.VISIBLE else View.GONE
            // The bell-off icon appears only when push is disabled for the channel.
            binding.ivNotificationsOff.visibility = if (channel.isPushEnabled) View.GONE else View.VISIBLE
        }
    }

    /**
     * Read-only access to the same field that setOnItemClickListener writes.
     */
    val onItemClickListener: OnItemClickListener?
        get() = listener

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(channel: DFSBGroupChannel?)
        fun onItemLongClick(title:String,channel: DFSBGroupChannel?)
    }

    class DiffCallback : DiffUtil.ItemCallback<DFSBGroupChannel>() {
        override fun areItemsTheSame(oldItem: DFSBGroupChannel, newItem: DFSBGroupChannel): Boolean {
            // Two items count as the same row when their hash codes match; areContentsTheSame then
            // decides whether that row is rebound.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: DFSBGroupChannel, newItem: DFSBGroupChannel): Boolean {
            return oldItem == newItem
        }
    }
}
