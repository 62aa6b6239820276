/*
 * Shows tasks as rows with a description, a completion checkbox and an optional reminder date and
 * time, and reports row taps and checkbox changes to one optional listener. ListAdapter keeps the
 * list and diffs updates with the supplied ItemCallback. onBindViewHolder hands the task at a
 * position to the holder's bind. bind fills the views, colours the row by isAccomplished and wires
 * the callbacks that read the listener when an event fires.
 */
package com.calsazo.calsazo.feature.today.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.TodayDreamInnerTaskContentBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener

class TodayInnerTaskRecyclerViewAdapter(
    diffCallback: DiffUtil.ItemCallback<Task>
) : ListAdapter<Task, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Shared by every row and read only when an event fires, so setting a new listener, or null,
     * takes effect for rows that are already bound.
     */
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View, task: Task)
        fun onItemCheckChanged(view: View, task: Task, position: Int, isChecked: Boolean)
    }

    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /**
     * Only TodayInnerTaskViewHolder is ever created here, which is what makes the cast hold.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TodayInnerTaskViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.today_dream_inner_task_content, parent, false)
        val binding = TodayDreamInnerTaskContentBinding.bind(view)
        return TodayInnerTaskViewHolder(binding)
    }

    inner class TodayInnerTaskViewHolder(
        private val binding: TodayDreamInnerTaskContentBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(task: Task) {
            // NO_POSITION here means the holder has no item in this adapter; in that case the row
            // tap is not wired.
            val adapterPosition = bindingAdapterPosition
            binding.todayTaskTextview.text = task.description
            // Detaching the old callback first keeps the isChecked assignment below from reporting
            // a change for this task through a listener left over from a recycled row.
            binding.taskCheckbox.setOnCheckedChangeListener(null)
            binding.taskCheckbox.isChecked = task.isAccomplished
            // The callback reads the checkbox rather than task.isChecked, which still holds the
            // value from bind time. The position passed is read when the box changes.
            binding.taskCheckbox.setOnCheckedChangeListener { _, _ ->
                listener?.onItemCheckChanged(
                    binding.taskCheckbox,
                    task,
                    bindingAdapterPosition,
                    binding.taskCheckbox.isChecked
                )
                applyCheckedStyle(binding.taskCheckbox.isChecked)
            }
            // The row is coloured from the model because the programmatic check state set above
            // triggered no callback.
            applyCheckedStyle(task.isAccomplished)
            val time = task.reminderAt
            // Both branches set visibility so a reused row never shows the reminder block of a
            // task that had one.
            if (time == null) {
                binding.todayTaskReminderLayout.visibility = View.GONE
            } else {
                binding.todayTaskReminderTextview.text =
                    DateUtil.formatDateTime(time, "MMM.dd yyyy, hh:mm a")
                binding.todayTaskReminderLayout.visibility = View.VISIBLE
            }

            if (adapterPosition != RecyclerView.NO_POSITION) {
                // The tap sends the row view and the task captured when this row was bound.
                itemView.setOnThrottleClickListener { listener?.onItemClick(itemView, task) }
            }
        }

        /**
         * All three views change in each branch so recycled rows drop the other state's colours. A
         * done task greys its text, reminder and icon with textInactive. An open task uses
         * textDefault for the description and textSub for the reminder.
         */
        fun applyCheckedStyle(isChecked: Boolean) {
            if (isChecked) {
                binding.todayTaskTextview.setTextColor(itemView.context.getColor(R.color.textInactive))
                binding.todayTaskReminderTextview.setTextColor(itemView.context.getColor(R.color.textInactive))
                binding.todayTaskReminderImageview.setColorFilter(itemView.context.getColor(R.color.textInactive))
            } else {
                binding.todayTaskTextview.setTextColor(itemView.context.getColor(R.color.textDefault))
                binding.todayTaskReminderTextview.setTextColor(itemView.context.getColor(R.color.textSub))
                binding.todayTaskReminderImageview.setColorFilter(itemView.context.getColor(R.color.textSub))
            }
        }
    }

    /**
     * Tasks are the same item when their hashCode values are equal, and unchanged when taskId is
     * equal. DiffUtil checks contents only for pairs it already matched as the same item, and a
     * false answer rebinds that row.
     */
    class DiffCallback : DiffUtil.ItemCallback<Task>() {
        override fun areItemsTheSame(
            oldItem: Task,
            newItem: Task
        ): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(
            oldItem: Task,
            newItem: Task
        ): Boolean {
            return oldItem.taskId == newItem.taskId
        }
    }
}
