/*
 * A ListAdapter that matches blocked users by seq and compares their contents by equality, binding
 * each row's nickname, "@"-prefixed user id and an unblock button. Row taps and unblock taps both
 * pass through throttled click listeners to the single OnItemClickListener. The holder is an inner
 * class, so its click lambdas read the adapter's listener at the moment of the tap rather than
 * when the row was bound.
 */
package com.calsazo.calsazo.feature.feed.view.block

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.setOnThrottleClickListener

/**
 * One row per blocked user: nickname, user id and an unblock button, built into the
 * blocked_accounts_list_content row.
 */
class BlockedAccountsAdapter(diffCallback: DiffCallback) : ListAdapter<PublicUser, BlockedAccountsAdapter.BlockedAccountsViewHolder>(diffCallback) {
    /**
     * Null until setOnItemClickListener is called; the click lambdas use ?. so taps made before
     * then are dropped.
     */
    private var listener: OnItemClickListener? = null
    val onItemClickListener: OnItemClickListener?
        get() = listener
    private var fragmentManager: FragmentManager? = null

    interface OnItemClickListener {
        fun onItemClick(user: PublicUser)
        fun onUnblockClick(user: PublicUser)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    class DiffCallback : DiffUtil.ItemCallback<PublicUser>() {
        /**
         * Rows are identified by seq, so a user whose other fields change is updated in place
         * rather than removed and added again.
         */
        override fun areItemsTheSame(oldItem: PublicUser, newItem: PublicUser): Boolean = oldItem.seq == newItem.seq

        /**
         * Uses PublicUser's equals, so a change in any field it compares causes the row to be
         * rebound.
         */
        override fun areContentsTheSame(oldItem: PublicUser, newItem: PublicUser): Boolean = oldItem == newItem
    }

    inner class BlockedAccountsViewHolder(private val row: LinearLayout) : RecyclerView.ViewHolder(row) {
        private val nicknameText = TextView(row.context)
        private val userIdText = TextView(row.context)
        /**
         * The three views are created here and appended to the inflated row in init in this order:
         * nickname, id, then button.
         */
        private val unblockButton = Button(row.context).apply { text = "Unblock" }

        init {
            row.addView(nicknameText)
            row.addView(userIdText)
            row.addView(unblockButton)
        }

        fun bind(user: PublicUser) {
            nicknameText.text = user.nickname
            userIdText.text = "@${user.userId}"
            // Both listeners are set again on every bind because holders are recycled; each lambda
            // captures the user bound this time, so a tap reports the row's current user and not
            // one shown earlier.
            itemView.setOnThrottleClickListener { listener?.onItemClick(user) }
            unblockButton.setOnThrottleClickListener { listener?.onUnblockClick(user) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockedAccountsViewHolder =
        BlockedAccountsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.blocked_accounts_list_content, parent, false) as LinearLayout
        )

    override fun onBindViewHolder(holder: BlockedAccountsViewHolder, position: Int) {
        // getItem reads from the list most recently applied through submitList.
        holder.bind(getItem(position))
    }
}
