/*
 * Shows habits as rows with a description, a checkbox and an optional reminder time, and reports
 * row taps and checkbox changes to one optional listener. ListAdapter keeps the current list and
 * diffs each new one with the supplied ItemCallback. onCreateViewHolder inflates a row and
 * onBindViewHolder passes the habit at that position to the holder's bind. bind fills the views,
 * styles the row by checked state and wires both callbacks.
 */
package com.calsazo.calsazo.feature.today.view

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

class TodayInnerHabitRecyclerViewAdapter(
    diffCallback: DiffUtil.ItemCallback<Habit>
) : ListAdapter<Habit, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * One listener serves every row and is read when an event fires, so replacing it also affects
     * rows that are already bound; null makes taps and checks report nothing.
     */
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View, habit: Habit)
        fun onItemCheckChanged(view: View, habit: Habit, position: Int, isChecked: Boolean)
    }

    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates TodayInnerHabitViewHolder and
     * there is a single view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TodayInnerHabitViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.today_dream_inner_habit_content, parent, false)
        val binding = TodayDreamInnerHabitContentBinding.bind(view)
        return TodayInnerHabitViewHolder(binding)
    }

    inner class TodayInnerHabitViewHolder(
        private val binding: TodayDreamInnerHabitContentBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(habit: Habit) {
            // Read once here only to decide whether to wire the row tap; it is NO_POSITION when
            // the holder is not tied to an item of this adapter.
            val adapterPosition = bindingAdapterPosition
            binding.todayHabitTextview.text = habit.description
            // Rows are recycled, so the previous habit's callback is removed first; otherwise
            // setting isChecked below would report a change for the newly bound habit.
            binding.habitCheckbox.setOnCheckedChangeListener(null)
            binding.habitCheckbox.isChecked = habit.isChecked
            // The callback reads the checkbox rather than habit.isChecked, which still holds the
            // value from bind time. The position passed is read when the box changes.
            binding.habitCheckbox.setOnCheckedChangeListener { _, _ ->
                listener?.onItemCheckChanged(
                    binding.habitCheckbox,
                    habit,
                    bindingAdapterPosition,
                    binding.habitCheckbox.isChecked
                )
                applyCheckedStyle(binding.habitCheckbox.isChecked)
            }
            // Styles from the model because the programmatic isChecked change above ran with no
            // listener and so did no restyling.
            applyCheckedStyle(habit.isChecked)
            val time = habit.reminderTime
            // Visibility is set in both branches so a recycled row does not keep the previous
            // habit's reminder block; GONE also frees its space.
            if (time == null) {
                binding.todayHabitReminderLayout.visibility = View.GONE
            } else {
                binding.todayHabitReminderTextview.text =
                    DateUtil.formatTime(time, "hh:mm a")
                binding.todayHabitReminderLayout.visibility = View.VISIBLE
            }

            if (adapterPosition != RecyclerView.NO_POSITION) {
                // The tap reports the habit captured at bind time and the whole row view.
                itemView.setOnThrottleClickListener { listener?.onItemClick(itemView, habit) }
            }
        }

        /**
         * Sets all three views in both branches so a recycled row never keeps the colours of the
         * other state. A checked habit turns its text, reminder and icon to textInactive. An
         * unchecked one uses textDefault for the description and textSub for the reminder parts.
         */
        fun applyCheckedStyle(isChecked: Boolean) {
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

    /**
     * Items count as the same when their hashCode values match, and their contents count as
     * unchanged when habitId matches. DiffUtil asks about contents only for pairs it already
     * treats as the same item, and a false answer rebinds that row.
     */
    class DiffCallback : DiffUtil.ItemCallback<Habit>() {
        override fun areItemsTheSame(
            oldItem: Habit,
            newItem: Habit
        ): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(
            oldItem: Habit,
            newItem: Habit
        ): Boolean {
            return oldItem.habitId == newItem.habitId
        }
    }
}
