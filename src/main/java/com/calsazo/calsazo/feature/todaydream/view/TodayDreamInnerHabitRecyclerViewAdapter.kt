/*
 * Shows habits as RecyclerView rows, each with the habit text, a checkbox or vacation icon, and an
 * optional reminder time. ListAdapter works out list updates with the supplied diff callback.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder passes the item at that position
 * to the holder's bind. Clicks, checkbox taps and long presses go to one optional listener, which
 * each handler reads when the tap happens, so setting or clearing it later still takes effect.
 */
package com.calsazo.calsazo.feature.todaydream.view

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.TodayCalendarHabitListContentBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener

class TodayDreamInnerHabitRecyclerViewAdapter(diffCallback: DiffUtil.ItemCallback<Habit>) :
    ListAdapter<Habit, RecyclerView.ViewHolder>(diffCallback) {

    class DiffCallback : DiffUtil.ItemCallback<Habit>() {
        override fun areItemsTheSame(
            oldItem: Habit,
            newItem: Habit
        ): Boolean {
            // Identity is the habitId, so a habit whose fields change is rebound in place rather
            // than removed and re-added.
            return oldItem.habitId == newItem.habitId
        }

        override fun areContentsTheSame(
            oldItem: Habit,
            newItem: Habit
        ): Boolean {
            // Habits whose hashCode values match are treated as unchanged and are not rebound.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    inner class TodayInnerHabitViewHolder(private val binding: TodayCalendarHabitListContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(habit: Habit) {
            binding.apply {
                habitDescriptionTextView.text = habit.description
                // Colour is reset on every bind because holders are recycled; otherwise a row that
                // last showed a checked habit would stay grey.
                habitDescriptionTextView.setTextColor(itemView.context.getColor(R.color.textDefault))

                dreamDescriptionTextView.isVisible = false

                if (!habit.isActive) {
                    habitCheckboxImageView.setImageResource(R.drawable.ic_vacation)
                    // Clearing the handler stops a recycled row from keeping the tap action of an
                    // earlier active habit.
                    habitCheckboxImageView.setOnClickListener(null)
                } else {
                    if (habit.isChecked) {
                        habitCheckboxImageView.setImageResource(R.drawable.habit_checked)

                        // The span runs from 0 to the text length, so the whole description is
                        // struck through; an empty description gets a zero-length span.
                        val spannable = SpannableString(habitDescriptionTextView.text)
                        spannable.setSpan(
                            StrikethroughSpan(),
                            0,
                            spannable.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        habitDescriptionTextView.text = spannable
                        habitDescriptionTextView.setTextColor(
                            itemView.context.getColor(R.color.textOption))

                    } else {
                        habitCheckboxImageView.setImageResource(R.drawable.habit_checkbox)
                    }

                    // Only active habits get a checkbox handler.
                    habitCheckboxImageView.setOnClickListener {
                        this@TodayDreamInnerHabitRecyclerViewAdapter.listener?.onHabitCheckboxClick(habit)
                    }
                }
                BindingAdapters.setVisible(todayHabitReminderLayout, habit.reminderTime != null)
                // The 12-hour pattern turns a 14:05 reminder into "02:05 PM".
                todayHabitReminderTextview.text = DateUtil.formatTime(habit.reminderTime, "hh:mm a")
                itemView.setOnThrottleClickListener {
                    this@TodayDreamInnerHabitRecyclerViewAdapter.listener?.onHabitClick(habit)
                }
                itemView.setOnLongClickListener {
                    this@TodayDreamInnerHabitRecyclerViewAdapter.listener?.onHabitLongClick(habit)
                    // Returning true consumes the long press.
                    true
                }
            }
        }
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates TodayInnerHabitViewHolder.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as TodayInnerHabitViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // create a new view
        val binding = TodayCalendarHabitListContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TodayInnerHabitViewHolder(binding)
    }

    /**
     * Each callback receives the Habit captured at bind time, not one re-read from the list.
     */
    interface OnItemClickListener {
        fun onHabitClick(habit: Habit)
        fun onHabitCheckboxClick(habit: Habit)
        fun onHabitLongClick(habit: Habit)
    }

}
