/*
 * Shows a list of Task items as rows, each with a checkbox image, a description and an optional
 * reminder time. ListAdapter diffs each submitted list through the supplied ItemCallback, and the
 * nested DiffCallback can serve as that callback. Each bind resets every view, because holders are
 * recycled between tasks. Checkbox taps, row taps and long presses go to the one listener given to
 * setOnItemClickListener, and they do nothing until a listener is set.
 */
package com.calsazo.calsazo.feature.todaydream.view

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.TodayCalendarTaskListContentBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener
import java.time.LocalDateTime

class TodayDreamInnerTaskRecyclerViewAdapter(
    diffCallback: DiffUtil.ItemCallback<Task>
) : ListAdapter<Task, RecyclerView.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding: TodayCalendarTaskListContentBinding = TodayCalendarTaskListContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return TodayInnerTaskViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates TodayInnerTaskViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TodayInnerTaskViewHolder).bind(getItem(position))
    }

    inner class TodayInnerTaskViewHolder(
        private val binding: TodayCalendarTaskListContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(task: Task) {
            // Both of these sections stay hidden for every task in this list.
            binding.dreamDescriptionTextView.visibility = View.GONE
            binding.todayTaskDueLayout.visibility = View.GONE
            // Plain text and default color are set first so that a recycled row that last showed
            // an accomplished task loses its strikethrough and dimmed color.
            binding.taskDescriptionTextView.text = task.description
            binding.taskDescriptionTextView.setTextColor(itemView.context.getColor(R.color.textDefault))
            if (task.isAccomplished) {
                binding.taskCheckboxImageView.setImageResource(R.drawable.task_checked)
                val desc = SpannableString(task.description)
                // The span runs from 0 to the full length, so the whole description is struck
                // through, and an empty description gets a zero-length span.
                desc.setSpan(StrikethroughSpan(), 0, desc.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.taskDescriptionTextView.text = desc
                binding.taskDescriptionTextView.setTextColor(itemView.context.getColor(R.color.textOption))
            } else {
                binding.taskCheckboxImageView.setImageResource(R.drawable.task_checkbox)
            }
            // The reminder row is visible only when reminderAt is non-null.
            with (DateUtil) { BindingAdapters.setVisible(binding.todayTaskReminderLayout, task.reminderAt != null) }

            // A reminder in the current year leaves the year out of the pattern, and any other
            // year adds yyyy. A null reminderAt gives a null year, so it takes the else branch
            // while its row stays hidden.
            if (task.reminderAt?.year == LocalDateTime.now().year) {
                binding.todayTaskReminderTextview.text = DateUtil.formatDateTime("MMM dd, hh:mm a", task.reminderAt)
            } else {
                binding.todayTaskReminderTextview.text = DateUtil.formatDateTime("MMM dd, yyyy, hh:mm a", task.reminderAt)
            }
            // The image flips at once from the task state captured at bind time. Changing the task
            // itself is left to the listener.
            binding.taskCheckboxImageView.setOnClickListener {
                binding.taskCheckboxImageView.setImageResource(
                    if (task.isAccomplished) R.drawable.task_checkbox else R.drawable.task_checked
                )
                listener?.onCheckClick(task)
            }
            itemView.setOnThrottleClickListener {
                listener?.onItemClick(task)
            }
            // Returning true consumes the long press, so Android does not also fire the normal
            // click.
            itemView.setOnLongClickListener {
                listener?.onItemLongClick(task)
                true
            }
        }
    }

    interface OnItemClickListener {
        fun onCheckClick(task: Task)
        fun onItemClick(task: Task)
        fun onItemLongClick(task: Task)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        listener = onItemClickListener
    }

    /**
     * Null until setOnItemClickListener is called; every call site uses ?., so events are dropped
     * until then.
     */
    private var listener: OnItemClickListener? = null

    /**
     * Rows are matched by taskId. Contents count as unchanged when the hashCode values are equal,
     * and then the row is not rebound.
     */
    class DiffCallback : DiffUtil.ItemCallback<Task>() {
        override fun areItemsTheSame(oldItem: Task, newItem: Task): Boolean {
            return oldItem.taskId == newItem.taskId
        }

        override fun areContentsTheSame(oldItem: Task, newItem: Task): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }
    }
}
