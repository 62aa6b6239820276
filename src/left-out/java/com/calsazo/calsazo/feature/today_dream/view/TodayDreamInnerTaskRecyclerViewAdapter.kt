/*
 * Shows tasks as rows with a title, a completion checkbox and an optional dated reminder, and
 * forwards toggles and row taps to one registered listener. Binding reads the Task at the holder's
 * position, rewires the checkbox so stale handlers stay silent, recolors by checked state and
 * toggles the reminder block. Diffing follows the item callback handed to the constructor.
 */
package com.calsazo.calsazo.feature.today_dream.view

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

class TodayDreamInnerTaskRecyclerViewAdapter(diffCallback: DiffUtil.ItemCallback<Task>) :
    ListAdapter<Task, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Stays null until set; every call goes through a safe call, so early events are ignored.
     */
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onCheckedChange(view: View, task: Task, position: Int, isChecked: Boolean)
        fun onItemClick(view: View, task: Task)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe because onCreateViewHolder returns nothing but this holder type.
        holder as TodayInnerTaskViewHolder
        val currentList = getItem(position)

        holder.bind(currentList)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = TodayDreamInnerTaskContentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TodayInnerTaskViewHolder(binding)
    }

    inner class TodayInnerTaskViewHolder(private val binding: TodayDreamInnerTaskContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(task: Task) {
            val position = bindingAdapterPosition
            val rvAdapter = this@TodayDreamInnerTaskRecyclerViewAdapter

            binding.todayTaskTextview.text = task.title

            binding.taskCheckbox.setOnCheckedChangeListener(null) // 이전 리스너 제거
            // Applying the state while detached stops a recycled row's old handler from reporting
            // a toggle for the previous task.
            binding.taskCheckbox.isChecked = task.isChecked
            // Gives immediate color feedback before forwarding; task and position are fixed at
            // bind time.
            binding.taskCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
                updateTextColors(isChecked)
                rvAdapter.listener?.onCheckedChange(buttonView, task, position, isChecked)
            }

            updateTextColors(task.isChecked)

            // Without a reminder the block is hidden; with one, the pattern gives abbreviated
            // month, day, year and a 12-hour time with AM/PM.
            if (task.reminderTime == null) {
                binding.todayTaskReminderLayout.visibility = View.GONE
            } else {
                binding.todayTaskReminderTextview.text = DateUtil.formatDateTime(task.reminderTime, "MMM dd, yyyy, hh:mm a")
                binding.todayTaskReminderLayout.visibility = View.VISIBLE
            }

            // Only a holder with a valid adapter position gets the throttled row click, which
            // hands the row view to onItemClick.
            if (position != RecyclerView.NO_POSITION) {
                itemView.apply {
                    setOnThrottleClickListener {
                        rvAdapter.listener?.onItemClick(this, task)
                    }
                }
            }
        }

        /**
         * Checked turns title, reminder text and icon inactive; unchecked restores the default
         * title color and the secondary reminder color.
         */
        fun updateTextColors(isChecked: Boolean) {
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

    class DiffCallback : DiffUtil.ItemCallback<Task>() {
        override fun areItemsTheSame(oldItem: Task, newItem: Task): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: Task, newItem: Task): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
