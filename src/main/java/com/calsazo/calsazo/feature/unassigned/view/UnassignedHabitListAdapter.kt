package com.calsazo.calsazo.feature.unassigned.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.UnassignedHabitListContentBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener

class UnassignedHabitListAdapter protected constructor() :
    ListAdapter<Todo, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * Null by default. In that case taps and long presses do nothing, apart from the long press
     * being consumed.
     */
    var onItemListener: OnItemListener? = null

    interface OnItemListener {
        fun onItemClick()
        fun onItemLongClick()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.unassigned_habit_list_content, parent, false)

        val binding = UnassignedHabitListContentBinding.bind(view)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).bind(getItem(position))
    }


    inner class ViewHolder(
        private val binding: UnassignedHabitListContentBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Todo) {
            binding.habitDescriptionTextView.text = item.description
            BindingAdapters.setVisibilityFromBoolean(
                binding.unassignedHabitReminderImageview,
                item.intervalReminderTimes.isNotEmpty()
            )
            BindingAdapters.setVisibilityFromBoolean(
                binding.unassignedHabitAccomplishedLayout,
                item.isAccomplished
            )
            // The date text is set even when the accomplished layout is hidden, formatted as year,
            // month and day separated by dots.
            binding.unassignedHabitAccomplishedDateTextview.text = DateUtil.formatDateTime(
                "yyyy.MM.dd",
                item.accomplishedAt
            )

            // The listeners are reassigned on every bind. Neither callback receives the item or
            // its position, so the receiver has to find the target some other way.
            binding.root.setOnThrottleClickListener {
                onItemListener?.onItemClick()
            }

            binding.root.setOnLongClickListener {
                onItemListener?.onItemLongClick()
                // Returning true consumes the long press, so the throttled click does not also
                // fire.
                true
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Todo>() {
        public override fun areItemsTheSame(
            oldItem: Todo,
            newItem: Todo
        ): Boolean {
            return oldItem == newItem
        }

        public override fun areContentsTheSame(
            oldItem: Todo,
            newItem: Todo
        ): Boolean {
            return oldItem.todoId == newItem.todoId
        }
    }
}
