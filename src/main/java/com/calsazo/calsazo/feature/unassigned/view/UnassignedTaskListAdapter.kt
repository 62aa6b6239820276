package com.calsazo.calsazo.feature.unassigned.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.databinding.UnassignedTaskListContentBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import java.time.LocalDate

class UnassignedTaskListAdapter protected constructor()
    : ListAdapter<Todo, UnassignedTaskListAdapter.ViewHolder>(DiffCallback()) {

    /**
     * When this is null, row clicks and long-clicks do nothing, and the callbacks never say which
     * row was touched.
     */
    var onItemListener: OnItemListener? = null

    class DiffCallback : DiffUtil.ItemCallback<Todo>() {

        override fun areItemsTheSame(oldItem: Todo, newItem: Todo): Boolean {
            return oldItem.todoId == newItem.todoId
        }

        override fun areContentsTheSame(oldItem: Todo, newItem: Todo): Boolean {
            return oldItem == newItem
        }
    }

    interface OnItemListener {
        fun onItemClick()
        fun onItemLongClick()
    }

    inner class ViewHolder(private val binding: UnassignedTaskListContentBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(task: Todo) {
            binding.taskDescriptionTextView.text = task.description

            // Only task routines carry a due date to show
            val taskRoutine = task.getLatestRoutine() as? Routine.TaskRoutine ?: return
            val taskRoutineDate = taskRoutine.date

            // An accomplished task with a due date hides the due layout.
            BindingAdapters.setVisibilityFromBoolean(
                binding.unassignedTaskDueLayout,
                taskRoutineDate != null && !task.isAccomplished
            )
            binding.unassignedTaskDueDateTextview.text = taskRoutineDate?.let {
                DateUtil.formatDate("MMM dd, yyyy", it)
            }
            // Only a date strictly before today shows the separator, so today's date or a null
            // date hides it, because null == true is false.
            BindingAdapters.setVisibilityFromBoolean(
                binding.unassignedTaskDdaySeparator,
                (taskRoutineDate?.isBefore(LocalDate.now()) == true)
            )
            BindingAdapters.setVisibilityFromBoolean(
                binding.unassignedTaskDdayTextview,
                (taskRoutineDate?.isBefore(LocalDate.now()) == true)
            )
            // The text is set even while this view is hidden.
            binding.unassignedTaskDdayTextview.text = taskRoutineDate?.let {
                DateUtil.formatDday(it)
            }
            BindingAdapters.setVisibilityFromBoolean(
                binding.unassignedTaskAccomplishedLayout,
                task.isAccomplished
            )
            // This is always formatted, and unassignedTaskAccomplishedLayout's visibility decides
            // whether it is seen.
            binding.unassignedTaskAccomplishedDateTextview.text =
                DateUtil.formatDateTime("yyyy.MM.dd", task.accomplishedAt)
            // The listener is throttled, so quick repeated taps do not each reach onItemClick.
            binding.root.setOnThrottleClickListener() {
                onItemListener?.onItemClick()
            }
            binding.root.setOnLongClickListener {
                onItemListener?.onItemLongClick()
                // Returning true consumes the long press, so a click does not also fire.
                true
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(UnassignedTaskListContentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false,
        ))
    }
}
