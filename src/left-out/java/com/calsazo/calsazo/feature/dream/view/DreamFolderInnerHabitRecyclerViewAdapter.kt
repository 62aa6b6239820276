/*
 * Shows `Habit` items as cards in a `RecyclerView` and styles each card by whether the habit is
 * completed, which weekdays it repeats on and whether it has a reminder time. The `ListAdapter`
 * diffs each submitted list with `DiffCallback`. `onCreateViewHolder` inflates the generated
 * binding, and `onBindViewHolder` passes each item to the holder's `bind`. One listener field
 * serves every holder and is read only when a card is tapped, so `setOnItemClickListener` works
 * whether it is called before or after items are bound.
 */
package com.calsazo.calsazo.feature.dream.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DreamFolderInnerRecyclerviewHabitContentBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import androidx.recyclerview.widget.DiffUtil
import java.time.DayOfWeek

class DreamFolderInnerHabitRecyclerViewAdapter :
    ListAdapter<Habit, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * Null until `setOnItemClickListener` is called; a tap before then does nothing, because the
     * call goes through `?.`.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DreamFolderInnerRecyclerviewHabitContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return DreamFolderInnerHabitViewHolder(binding)
    }

    /**
     * The cast cannot fail, because `onCreateViewHolder` only ever creates
     * `DreamFolderInnerHabitViewHolder`.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DreamFolderInnerHabitViewHolder).bind(getItem(position))
    }

    /**
     * Contents are equal when the hash codes match; items are the same when the habitIds match.
     */
    class DiffCallback : DiffUtil.ItemCallback<Habit>() {
        override fun areContentsTheSame(oldItem: Habit, newItem: Habit): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

        /**
         * A matching `habitId` makes `DiffUtil` treat old and new as one row, which it updates in
         * place rather than removing and inserting.
         */
        override fun areItemsTheSame(oldItem: Habit, newItem: Habit): Boolean {
            return oldItem.habitId == newItem.habitId
        }

    }

    inner class DreamFolderInnerHabitViewHolder(private val binding: DreamFolderInnerRecyclerviewHabitContentBinding)
        : RecyclerView.ViewHolder(binding.root) {
        /**
         * Both branches of each check set every styled property because holders are recycled; a
         * property left unset would keep its look from the habit bound before.
         */
        fun bind(habit: Habit) {
            binding.dreamFolderInnerHabitDescriptionTextview.text = habit.description

            if (habit.isCompleted) {
                binding.root.setCardBackgroundColor(itemView.context.getColor(R.color.borderDefault))
                binding.dreamFolderInnerHabitDescriptionTextview.setTextColor(itemView.context.getColor(R.color.textSub))
                // Completed cards have no border (stroke 0), while open cards get a 1-pixel stroke
                // in the other branch.
                binding.root.strokeWidth = 0
            } else {
                binding.root.setCardBackgroundColor(itemView.context.getColor(R.color.bgDefault))
                binding.dreamFolderInnerHabitDescriptionTextview.setTextColor(itemView.context.getColor(R.color.textDefault))
                binding.root.strokeWidth = 1
            }

            val defaultColor = itemView.context.getColor(R.color.textInactive)

            // A completed habit greys out all seven weekday labels whatever its repeat settings;
            // only open habits show which days repeat.
            if (habit.isCompleted) {
                binding.dreamFolderHabitRepeatdaysSun.setTextColor(defaultColor)
                binding.dreamFolderHabitRepeatdaysMon.setTextColor(defaultColor)
                binding.dreamFolderHabitRepeatdaysTue.setTextColor(defaultColor)
                binding.dreamFolderHabitRepeatdaysWed.setTextColor(defaultColor)
                binding.dreamFolderHabitRepeatdaysThu.setTextColor(defaultColor)
                binding.dreamFolderHabitRepeatdaysFri.setTextColor(defaultColor)
                binding.dreamFolderHabitRepeatdaysSat.setTextColor(defaultColor)
            } else {
                setRepeatDayColor(habit.isRepeatEnabled, habit.repeatDays.contains(DayOfWeek.SUNDAY), binding.dreamFolderHabitRepeatdaysSun)
                setRepeatDayColor(habit.isRepeatEnabled, habit.repeatDays.contains(DayOfWeek.MONDAY), binding.dreamFolderHabitRepeatdaysMon)
                setRepeatDayColor(habit.isRepeatEnabled, habit.repeatDays.contains(DayOfWeek.TUESDAY), binding.dreamFolderHabitRepeatdaysTue)
                setRepeatDayColor(habit.isRepeatEnabled, habit.repeatDays.contains(DayOfWeek.WEDNESDAY), binding.dreamFolderHabitRepeatdaysWed)
                setRepeatDayColor(habit.isRepeatEnabled, habit.repeatDays.contains(DayOfWeek.THURSDAY), binding.dreamFolderHabitRepeatdaysThu)
                setRepeatDayColor(habit.isRepeatEnabled, habit.repeatDays.contains(DayOfWeek.FRIDAY), binding.dreamFolderHabitRepeatdaysFri)
                setRepeatDayColor(habit.isRepeatEnabled, habit.repeatDays.contains(DayOfWeek.SATURDAY), binding.dreamFolderHabitRepeatdaysSat)
            }

            // A null reminder hides the label, and the else branch must set `VISIBLE` again
            // because a recycled holder may still be `GONE` from an earlier habit.
            if (habit.reminderTime == null) {
                binding.dreamFolderInnerHabitReminderTextview.visibility = View.GONE
            } else {
                // The pattern asks for a 12-hour clock with an AM/PM marker.
                binding.dreamFolderInnerHabitReminderTextview.text =
                    DateUtil.formatTime(habit.reminderTime, "hh:mm a")
                binding.dreamFolderInnerHabitReminderTextview.visibility = View.VISIBLE
            }

            // `adapterPosition` is `NO_POSITION` when the holder is not tied to an adapter item,
            // and then the previous click handler stays. Otherwise the lambda captures this bind's
            // habit, so each rebind points the tap at the current item.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                itemView.setOnThrottleClickListener {
                    listener?.onItemClick(itemView, habit)
                }
            }
        }

        /**
         * Picks one of three colors. With repeat on, a chosen day gets `secondary500` and an
         * unchosen day gets `textOption`. With repeat off, every day gets `textInactive`.
         */
        fun setRepeatDayColor(isRepeatEnabled: Boolean, isRepeatDay: Boolean, view: TextView) {
            val colorId = if (isRepeatEnabled) R.color.secondary500 else R.color.textInactive
            val optionId = if (isRepeatEnabled) R.color.textOption else R.color.textInactive
            val textColorId = if (isRepeatDay) colorId else optionId

            view.setTextColor(itemView.context.getColor(textColorId))
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, habit: Habit)
    }
}
