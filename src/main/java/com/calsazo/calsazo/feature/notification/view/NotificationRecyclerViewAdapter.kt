/*
 * Shows notifications in a RecyclerView, diffing updates by notification UUID and binding every
 * row through one view holder. Rows from blocked senders get an anonymous title, a placeholder
 * image and no click handlers. Other rows show the sender nickname in bold, the profile image and
 * a read or unread background, and they forward clicks to the registered OnItemListener. Deleting
 * a row, from its delete area or from a swipe helper calling removeAt, submits a copy of the list
 * without that item and then notifies the listener. Click handlers look up the listener only when
 * clicked, so a listener set after binding still receives them.
 */
package com.calsazo.calsazo.feature.notification.view

import android.text.Spannable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.notification.model.CalsazoNotification
import com.calsazo.domain.feature.notification.model.NotificationType
import com.calsazo.domain.global.util.DateUtil.toShortTimeAgo
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.NotificationRecyclerviewContentBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.BindingAdapters.loadProfileImage
import com.calsazo.calsazo.global.itemhelper.ItemBasicSwipeHelperListener
import com.calsazo.calsazo.global.CustomTypefaceSpan
import com.calsazo.calsazo.global.setOnThrottleClickListener

class NotificationRecyclerViewAdapter() :
    ListAdapter<CalsazoNotification, RecyclerView.ViewHolder>(DiffCallback()), ItemBasicSwipeHelperListener {

    /**
     * Callbacks the hosting screen implements to react to row clicks, deletions and swipe state.
     */
    interface OnItemListener {
        fun onContentClick(calsazoNotification: CalsazoNotification)
        fun onDetailClick(calsazoNotification: CalsazoNotification)
        fun onItemDelete(calsazoNotification: CalsazoNotification)
        fun onSwipeOpenChanged(isOpen: Boolean)
    }

    /**
     * Null until setListener is called; every use goes through a safe call, so events are dropped
     * while it is null.
     */
    private var onItemListener: OnItemListener? = null

    class DiffCallback : DiffUtil.ItemCallback<CalsazoNotification>() {
        override fun areItemsTheSame(
            oldItem: CalsazoNotification,
            newItem: CalsazoNotification
        ): Boolean {
            // Identity is the UUID, so a notification whose fields change is redrawn in place
            // rather than removed and reinserted.
            return oldItem.notificationUUID == newItem.notificationUUID
        }

        override fun areContentsTheSame(
            oldItem: CalsazoNotification,
            newItem: CalsazoNotification
        ): Boolean {
            // Contents count as equal whenever both hash codes match, and then the row is not
            // rebound.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

    fun setListener(listener: OnItemListener) {
        onItemListener = listener
    }

    /**
     * Copies currentList because it is read-only, then lets submitList compute the diff; a
     * position outside 0 until size throws from list.removeAt.
     */
    fun removeAt(position: Int) {
        val list = currentList.toMutableList()
        list.removeAt(position)
        submitList(list)
        onItemListener?.onItemDelete(getItem(position))
    }

    /**
     * Whether a row is being swiped is passed on to the listener.
     */
    override fun onSwipeOpenChanged(isOpen: Boolean) {
        onItemListener?.onSwipeOpenChanged(isOpen)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            NotificationRecyclerviewContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return FeedNotificationViewHolder(binding)
    }

    /**
     * Each NotificationType gets its own view type, so holders are only recycled between rows of
     * the same type, though onCreateViewHolder builds the same holder for all of them.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).notificationType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val notification: CalsazoNotification = getItem(position)
        // Only FeedNotificationViewHolder is bound; any other holder type would be left showing
        // old data.
        when (holder) {
            is FeedNotificationViewHolder -> {
                holder.bind(notification)
            }
        }
    }

    inner class FeedNotificationViewHolder(private val binding: NotificationRecyclerviewContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(calsazoNotification: CalsazoNotification) {

            binding.apply {
                // Notifications from blocked senders are shown anonymously and are not clickable
                if (calsazoNotification.isSenderBlock == true) {
                    // With a blank message the nickname inside the title is replaced, e.g. "Kim
                    // sent a gift" becomes "Anonymous sent a gift"; otherwise the message is
                    // appended, e.g. " liked" gives "Anonymous liked".
                    if (calsazoNotification.message.isBlank()) {
                        notificationTitleTextview.text = calsazoNotification.title.replace(
                            calsazoNotification.senderNickname,
                            "Anonymous"
                        )
                    } else {
                        notificationTitleTextview.text = "Anonymous" + calsazoNotification.message
                    }
                    notificationTitleTextview.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.textInactive)
                    )
                    applyNicknameBold(
                        this@apply,
                        "Anonymous"
                    )

                    notificationProfileImageview.setImageResource(R.drawable.profile_none)
                    // Background and listeners are reset because a recycled holder may still carry
                    // the unread color and handlers from a non-blocked row.
                    notificationContentLayout.setBackgroundColor(
                        ContextCompat.getColor(itemView.context, R.color.bgDefault)
                    )
                    notificationProfileImageview.setOnClickListener(null)
                    notificationContentLayout.setOnClickListener(null)

                } else {
                    if (calsazoNotification.message.isBlank()) {
                        notificationTitleTextview.text = calsazoNotification.title
                    } else {
                        notificationTitleTextview.text =
                            calsazoNotification.senderNickname + calsazoNotification.message
                    }
                    applyNicknameBold(
                        this@apply,
                        calsazoNotification.senderNickname
                    )

                    notificationProfileImageview.loadProfileImage(
                        calsazoNotification.senderImage
                    )

                    // Unread or unknown read state (isRead false or null) gets the highlight
                    // color.
                    notificationContentLayout.setBackgroundColor(
                        if (calsazoNotification.isRead == true) {
                            ContextCompat.getColor(itemView.context, R.color.bgDefault)
                        } else {
                            ContextCompat.getColor(itemView.context, R.color.primary50)
                        }
                    )

                    notificationProfileImageview.setOnThrottleClickListener {
                        onItemListener?.onDetailClick(calsazoNotification)
                    }
                    notificationContentLayout.setOnThrottleClickListener {
                        onItemListener?.onContentClick(calsazoNotification)
                    }

                    notificationDeleteLayout.setOnThrottleClickListener {
                        // The position is read at click time because the row may have moved since
                        // binding; NO_POSITION means it was removed or is awaiting layout.
                        val position = this@FeedNotificationViewHolder.bindingAdapterPosition
                        if (position != RecyclerView.NO_POSITION) {
                            removeAt(position)
                        }
                    }
                }
                // Time, body and detail visibility are set for blocked and non-blocked rows alike.
                notificationTimeTextview.text = calsazoNotification.createdAt.toShortTimeAgo()
                notificationDetailTextview.text = calsazoNotification.body
                // The detail area is visible only for COPY_DREAM notifications.
                BindingAdapters.setVisible(
                    notificationDetailLayout,
                    calsazoNotification.notificationType == NotificationType.COPY_DREAM
                )
            }
        }

        private fun applyNicknameBold(binding: NotificationRecyclerviewContentBinding, nickname: String) {
            // Reads the title that bind has just assigned, so it must run after the title text is
            // set.
            val text = binding.notificationTitleTextview.text.toString()
            if (text.contains(nickname)) {
                try {
                    val spannable = binding.notificationTitleTextview.text as Spannable
                    val dmSansBoldSpan = CustomTypefaceSpan(
                        ResourcesCompat.getFont(itemView.context, R.font.dmsans_bold)!!
                    )

                    // Only the first occurrence is bolded, and escaping makes characters such as
                    // "." in a nickname match literally; for "Kim liked your dream" and nickname
                    // "Kim", start is 0 and end is 3.
                    val start = Regex(Regex.escape(nickname)).findAll(text).map { it.range.first }.firstOrNull() ?: 0
                    val end = Regex(Regex.escape(nickname)).findAll(text).map { it.range.last + 1 }.firstOrNull() ?: 0

                    spannable.setSpan(dmSansBoldSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } catch (e: Exception) {
                    CalsazoApplication.getLogRepository().logError("Error occurred while setting nickname bold", e)
                }
            }
        }
    }
}
