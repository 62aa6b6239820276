/*
 * A single-row RecyclerView adapter that shows today's habit and task counts, a checked/total
 * progress bar, and an all-done label. setProgressData stores the numbers in the adapter's fields
 * and asks RecyclerView to rebind the one row. The view holder's bind then reads those fields
 * through bindProgressViews. A click on the calendar switch runs whatever listener setListener
 * last stored; the listener is read at click time, so it can be set before or after binding.
 */
package com.calsazo.calsazo.feature.todaydream.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.TodayProgressBarBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener

class TodayDreamProgressBarViewAdapter(
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Labels use the singular only when a count is exactly 1, so 0 gives "0 Habits, " and 1 gives
     * "1 Habit, ".
     */
    private var numberOfFilteredHabits = 0
    private var numberOfFilteredTasks = 0
    private var sumOfTotalTodayItems = 0
    private var sumOfTotalCheckedTodayItems = 0
    private var isFinishedToday = false

    private var listener: (() -> Unit)? = null

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * All five values are overwritten before rebinding position 0, which is the whole adapter
     * because getItemCount is fixed at 1.
     */
    fun setProgressData(isFinishedToday: Boolean, numOfHabit: Int, numOfTask: Int, sumOfTotalToday: Int, sumOfTotalChecked: Int) {
        numberOfFilteredHabits = numOfHabit
        numberOfFilteredTasks = numOfTask
        sumOfTotalTodayItems = sumOfTotalToday
        sumOfTotalCheckedTodayItems = sumOfTotalChecked
        this.isFinishedToday = isFinishedToday
        notifyItemChanged(0)
    }

    private fun bindProgressViews(binding: TodayProgressBarBinding) {

        with(binding) {

            if (numberOfFilteredHabits == 1) {
                todayNumberOfHabitsTextview.text = "$numberOfFilteredHabits Habit, "
            } else {
                todayNumberOfHabitsTextview.text = "$numberOfFilteredHabits Habits, "
            }

            if (numberOfFilteredTasks == 1) {
                todayNumberOfTasksTextview.text = "$numberOfFilteredTasks Task."
            } else {
                todayNumberOfTasksTextview.text = "$numberOfFilteredTasks Tasks."
            }

            with(todayProgressbar) {
                // max is set before progress so the new progress is measured against the new
                // maximum; for example 4 items with 3 checked fills three quarters of the bar.
                max = sumOfTotalTodayItems
                progress = sumOfTotalCheckedTodayItems
            }

            todayProgressTextview.text = "$sumOfTotalCheckedTodayItems / $sumOfTotalTodayItems"

            // The all-done label replaces the numeric text only when there is at least one item,
            // so a finished day with zero items still shows "0 / 0".
            if (sumOfTotalTodayItems > 0 && isFinishedToday) {
                todayProgressTextview.visibility = View.GONE
                todayProgressAllDoneTextview.visibility = View.VISIBLE
            } else {
                todayProgressTextview.visibility = View.VISIBLE
                todayProgressAllDoneTextview.visibility = View.GONE
            }

        }
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.today_progress_bar, parent, false)

        val binding = TodayProgressBarBinding.bind(view)
        return TodayProgressBarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns TodayProgressBarViewHolder, so this cast matches
        // every holder it receives.
        val todayProgressBarViewHolder = holder as TodayProgressBarViewHolder
        todayProgressBarViewHolder.bind()
    }

    /**
     * Declared inner so bind can read the adapter's fields and listener directly.
     */
    inner class TodayProgressBarViewHolder(val binding: TodayProgressBarBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            bindProgressViews(binding)
            binding.todayCalendarSwitch.setOnThrottleClickListener {
                listener?.invoke()
            }
        }
    }

}
