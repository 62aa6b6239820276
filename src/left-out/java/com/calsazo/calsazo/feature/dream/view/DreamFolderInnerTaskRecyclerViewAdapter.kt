/*
 * Shows a list of Task items as cards in a RecyclerView, with ListAdapter diffing each new list
 * through DiffCallback. onCreateViewHolder inflates one card binding per holder, and
 * onBindViewHolder passes the task at a position to the holder. The holder's bind then styles the
 * card by done state, fills or hides the due date and reminder, and wires the click. One optional
 * listener, set through setOnItemClickListener, receives each card click with its view and task.
 */
package com.calsazo.calsazo.feature.dream.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DreamFolderInnerRecyclerviewTaskContentBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import java.text.ParseException

class DreamFolderInnerTaskRecyclerViewAdapter :
    ListAdapter<Task, DreamFolderInnerTaskRecyclerViewAdapter.DreamFolderInnerTaskViewHolder>(DiffCallback()) {
    interface OnItemClickListener {
        fun onItemClick(view: View, task: Task)
    }

    /**
     * Read only when a card is clicked, so a listener set after binding still receives clicks;
     * while null, clicks do nothing.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: DreamFolderInnerTaskViewHolder, position: Int) {
        val task = getItem(position)
        holder.bind(task)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = DreamFolderInnerTaskViewHolder(
        DreamFolderInnerRecyclerviewTaskContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    inner class DreamFolderInnerTaskViewHolder(private val binding: DreamFolderInnerRecyclerviewTaskContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Each branch sets both the shown and hidden state of its views, because holders are
        // recycled and would otherwise keep the previous task's colours or visibility.
        fun bind(task: Task) {
            binding.apply {
                binding.dreamFolderInnerTaskDescriptionTextview.text = task.description

                // Only exactly true takes the done styling; every other value goes to the else
                // branch.
                if (task.isDone  == true) {
                    binding.root.setCardBackgroundColor(binding.root.context.getColor(R.color.borderDefault))
                    binding.dreamFolderInnerTaskDescriptionTextview.setTextColor(binding.root.context.getColor(R.color.textSub))
                    binding.root.strokeWidth = 0
                } else { // isDone == false
                    binding.root.setCardBackgroundColor(binding.root.context.getColor(R.color.bgDefault))
                    binding.dreamFolderInnerTaskDescriptionTextview.setTextColor(binding.root.context.getColor(R.color.textDefault))
                    binding.root.strokeWidth = 1
                }

                // A null due date shows the empty placeholder view in place of the date text.
                task.dueDate.let {
                    if (it == null) {
                        binding.dreamFolderInnerTaskDuedateEmptyview.visibility = View.VISIBLE
                        binding.dreamFolderInnerTaskDuedateTextview.visibility = View.GONE
                    } else {
                        binding.dreamFolderInnerTaskDuedateTextview.text = DateUtil.formatDate(it, "MMM.dd yyyy")
                        binding.dreamFolderInnerTaskDuedateEmptyview.visibility = View.GONE
                        binding.dreamFolderInnerTaskDuedateTextview.visibility = View.VISIBLE
                    }
                }

                task.reminder.let {
                    // Stays false when reminder is null or formatting throws; for example, a
                    // ParseException clears the text, and both the oval and the text end up GONE.
                    var isReminder = false

                    try {
                        if (it != null) {
                            binding.dreamFolderInnerTaskReminderTextview.text = DateUtil.formatDateTime(it, "MMM.dd yyyy, hh:mm a")
                            isReminder = true
                        }
                    } catch (e: ParseException) {
                        binding.dreamFolderInnerTaskReminderTextview.text = ""
                    }

                    if (isReminder) {
                        binding.dreamFolderInnerTaskReminderOval.visibility = View.VISIBLE
                        binding.dreamFolderInnerTaskReminderTextview.visibility = View.VISIBLE
                    } else {
                        binding.dreamFolderInnerTaskReminderOval.visibility = View.GONE
                        binding.dreamFolderInnerTaskReminderTextview.visibility = View.GONE
                    }
                }

                // The listener is attached only while the holder has an adapter position, and the
                // task captured here is the one passed to onItemClick.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    itemView.setOnThrottleClickListener {
                        listener?.onItemClick(itemView, task)
                    }
                }
            }
        }
    }

    /**
     * ListAdapter uses these checks to decide which rows to keep, move or rebind when a new list
     * is submitted.
     */
    class DiffCallback : DiffUtil.ItemCallback<Task>() {
        override fun areItemsTheSame(oldItem: Task, newItem: Task): Boolean {
            // Two tasks count as the same item when their hash codes match.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: Task, newItem: Task): Boolean {
            // Contents count as unchanged when ids match, so a matching item with an equal id is
            // not rebound.
            return oldItem.id == newItem.id
        }
    }
}
