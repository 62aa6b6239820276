/*
 * Shows habits as rows with a title, a completion checkbox and an optional reminder, and reports
 * toggles and row taps to one registered listener. Each bind fills the row from the Habit at its
 * position, resets the checkbox listener, recolors the text by checked state and shows or hides
 * the reminder block. The constructor's item callback decides how ListAdapter diffs updates.
 */
package com.calsazo.calsazo.feature.today_dream.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.TodayDreamInnerHabitContentBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener

class TodayDreamInnerHabitRecyclerViewAdapter(diffCallback: DiffUtil.ItemCallback<Habit>) :
    ListAdapter<Habit, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Null until setOnItemClickListener is called; each callback uses a safe call, so events
     * before then are dropped.
     */
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onCheckedChange(view: View, habit: Habit, position: Int, isChecked: Boolean)
        fun onItemClick(view: View, habit: Habit)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        holder as TodayInnerHabitViewHolder
        val currentList = getItem(position)

        holder.bind(currentList)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = TodayDreamInnerHabitContentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TodayInnerHabitViewHolder(binding)
    }

    inner class TodayInnerHabitViewHolder(private val binding: TodayDreamInnerHabitContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(habit: Habit) {
            val position = bindingAdapterPosition
            val rvAdapter = this@TodayDreamInnerHabitRecyclerViewAdapter

            binding.todayHabitTextview.text = habit.title

            binding.habitCheckbox.setOnCheckedChangeListener(null) // 이전 리스너 제거
            // Setting the state with no listener attached keeps the handler from this row's
            // previous habit from firing for a change the user never made.
            binding.habitCheckbox.isChecked = habit.isChecked
            // Recolors at once, then forwards the new state with the habit and position captured
            // at this bind.
            binding.habitCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
                updateTextColors(isChecked)
                rvAdapter.listener?.onCheckedChange(buttonView, habit, position, isChecked)
            }

            updateTextColors(habit.isChecked)

            // No reminder hides the whole block; otherwise the time is shown with a 12-hour
            // pattern plus an AM/PM marker.
            if (habit.reminderTime == null) {
                binding.todayHabitReminderLayout.visibility = View.GONE
            } else {
                binding.todayHabitReminderTextview.text = DateUtil.formatTime(habit.reminderTime, "hh:mm a")
                binding.todayHabitReminderLayout.visibility = View.VISIBLE
            }

            // The throttled row click is attached only while the holder has a valid adapter
            // position, and it passes the row view to onItemClick.
            if (position != RecyclerView.NO_POSITION) {
                itemView.apply {
                    setOnThrottleClickListener {
                        rvAdapter.listener?.onItemClick(this, habit)
                    }
                }
            }
        }

        /**
         * Checked rows use the inactive color for the title, reminder text and icon; unchecked
         * rows use the default color for the title and the secondary color for the reminder.
         */
        fun updateTextColors(isChecked: Boolean) {
            if (isChecked) {
                binding.todayHabitTextview.setTextColor(itemView.context.getColor(R.color.textInactive))
                binding.todayHabitReminderTextview.setTextColor(itemView.context.getColor(R.color.textInactive))
                binding.todayHabitReminderImageview.setColorFilter(itemView.context.getColor(R.color.textInactive))
            } else {
                binding.todayHabitTextview.setTextColor(itemView.context.getColor(R.color.textDefault))
                binding.todayHabitReminderTextview.setTextColor(itemView.context.getColor(R.color.textSub))
                binding.todayHabitReminderImageview.setColorFilter(itemView.context.getColor(R.color.textSub))
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Habit>() {
        override fun areItemsTheSame(oldItem: Habit, newItem: Habit): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: Habit, newItem: Habit): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
