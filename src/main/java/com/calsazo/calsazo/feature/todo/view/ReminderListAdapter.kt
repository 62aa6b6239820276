/*
 * Shows a list of reminder times in a RecyclerView, one row per LocalTime, with each row's text
 * written as a 12-hour time. Row taps and delete taps go to an optional listener set through
 * setListener. Submitted lists are compared with DiffCallback, so only rows that changed are
 * rebound. Click handlers are attached once per view holder and look up the item by its adapter
 * position when the click happens, so they still work after rows shift.
 */
package com.calsazo.calsazo.feature.todo.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.databinding.ReminderListContentBinding
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import java.time.LocalTime

class ReminderListAdapter :
    ListAdapter<LocalTime, ReminderListAdapter.ReminderViewHolder>(ReminderListAdapter.DiffCallback()) {

    interface ReminderListAdapterListener {
        fun onItemClick(time: LocalTime)
        fun onDeleteClick(time: LocalTime)
    }

    /**
     * Nullable, so clicks do nothing until a listener is set or after it is cleared by passing
     * null.
     */
    private var listener: ReminderListAdapterListener? = null

    fun setListener(listener: ReminderListAdapterListener?) {
        this.listener = listener
    }

    inner class ReminderViewHolder(
        private val binding: ReminderListContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.reminderItemDelete.setOnThrottleClickListener {
                // The position is read at click time rather than stored in bind, because holders
                // are reused for other rows. NO_POSITION occurs while a row is being removed or
                // the list is being updated, and calling getItem with it would fail.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener?.run { onDeleteClick(getItem(position)) }
                }
            }
            binding.root.setOnThrottleClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener?.run { onItemClick(getItem(position)) }
                }
            }
        }

        fun bind(item: LocalTime) {
            // The pattern asks for a zero-padded 12-hour time followed by an AM/PM marker. A null
            // result shows an empty title.
            binding.reminderItemTitle.text = DateUtil.formatTime(item, "hh:mm a") ?: ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderViewHolder {
        return ReminderViewHolder(
            ReminderListContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ReminderViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }

    /**
     * A time is its own identity, so equal times count as the same row with the same content.
     * Duplicate times in a list cannot be told apart by the diff.
     */
    class DiffCallback : DiffUtil.ItemCallback<LocalTime>() {
        override fun areItemsTheSame(oldItem: LocalTime, newItem: LocalTime): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: LocalTime, newItem: LocalTime): Boolean {
            return oldItem == newItem
        }
    }
}
