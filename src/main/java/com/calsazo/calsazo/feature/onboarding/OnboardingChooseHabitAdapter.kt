/*
 * Shows onboarding habits in a RecyclerView. Each row shows the habit's description and seven day
 * labels, colored by whether the habit repeats on that day. ListAdapter diffs each submitted list
 * with the given ItemCallback. onCreateViewHolder inflates a row and onBindViewHolder passes that
 * position's Habit to the holder's bind. Row taps go through a throttled click listener to the one
 * OnItemClickListener set through setOnItemClickListener, and are dropped while none is set.
 */
package com.calsazo.calsazo.feature.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.OnboardingChooseHabitContentBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import java.time.DayOfWeek

class OnboardingChooseHabitAdapter(diffCallback: DiffUtil.ItemCallback<Habit>) :
    ListAdapter<Habit, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Holds at most one listener, and a later setOnItemClickListener call replaces it.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener:OnItemClickListener) { this.listener = listener }
    interface OnItemClickListener { fun onItemClick(habit: Habit) }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns OnboardingChooseHabitViewHolder.
        val viewHolder = holder as OnboardingChooseHabitViewHolder
        val currentItem = getItem(position)
        viewHolder.bind(currentItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = OnboardingChooseHabitContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OnboardingChooseHabitViewHolder(binding)
    }

    inner class OnboardingChooseHabitViewHolder(private val binding: OnboardingChooseHabitContentBinding):
        RecyclerView.ViewHolder(binding.root) {
        fun bind(habit: Habit) {
            with(binding) {
                onboardingChooseHabitContentTextview.text = habit.description

                // Labels run Sunday to Saturday. For example, a habit with MONDAY and FRIDAY
                // colors Mon and Fri with secondary500 and the other five with textInactive.
                setDayColor(onboardingChooseHabitContentRepeatdaysSun, habit.dayOfWeek.contains(DayOfWeek.SUNDAY))
                setDayColor(onboardingChooseHabitContentRepeatdaysMon, habit.dayOfWeek.contains(DayOfWeek.MONDAY))
                setDayColor(onboardingChooseHabitContentRepeatdaysTue, habit.dayOfWeek.contains(DayOfWeek.TUESDAY))
                setDayColor(onboardingChooseHabitContentRepeatdaysWed, habit.dayOfWeek.contains(DayOfWeek.WEDNESDAY))
                setDayColor(onboardingChooseHabitContentRepeatdaysThu, habit.dayOfWeek.contains(DayOfWeek.THURSDAY))
                setDayColor(onboardingChooseHabitContentRepeatdaysFri, habit.dayOfWeek.contains(DayOfWeek.FRIDAY))
                setDayColor(onboardingChooseHabitContentRepeatdaysSat, habit.dayOfWeek.contains(DayOfWeek.SATURDAY))

                // The click listener is set again on each bind, so a recycled row reports the
                // habit it now shows. The listener field is read at tap time.
                root.setOnThrottleClickListener {
                    listener?.onItemClick(habit)
                }
            }
        }

        /**
         * Both branches set a color, so a recycled label never keeps the previous row's color.
         */
        private fun setDayColor(view: TextView, isSelected: Boolean) {
            if (isSelected) {
                view.setTextColor(binding.root.context.getColor(R.color.secondary500))
            } else {
                view.setTextColor(binding.root.context.getColor(R.color.textInactive))
            }
        }
    }

    /**
     * ListAdapter uses these two checks to match old and new items when a new list is submitted.
     */
    class DiffCallback : DiffUtil.ItemCallback<Habit>() {
        override fun areItemsTheSame(oldItem: Habit, newItem: Habit): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }
        override fun areContentsTheSame(oldItem: Habit, newItem: Habit): Boolean {
            return oldItem.habitId == newItem.habitId
        }
    }
}
