/*
 * Shows a single summary row with habit and task counts, a progress bar and either a checked/total
 * label or an all-done label. The values live in adapter fields, not in a list. update() stores
 * them and notifies row 0, and binding then copies the fields into the views.
 */
package com.calsazo.calsazo.feature.today.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.TodayProgressBarBinding

class TodayProgressBarViewAdapter: RecyclerView.Adapter<TodayProgressBarViewAdapter.TodayProgressBarViewHolder>() {
    private var listener: (() -> Unit)? = null
    private var numberOfFilteredHabits = 0
    private var numberOfFilteredTasks = 0
    private var sumOfTotalTodayItems = 0
    private var sumOfTotalCheckedTodayItems = 0
    private var isFinishedToday = false

    inner class TodayProgressBarViewHolder(
        private val binding: TodayProgressBarBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind() = updateViews(binding)
    }

    /**
     * There is always exactly one row, even before update() runs. Until then it shows the zero
     * defaults.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: TodayProgressBarViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodayProgressBarViewHolder {
        val binding = TodayProgressBarBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.today_progress_bar, parent, false))
        return TodayProgressBarViewHolder(binding)
    }


    fun update(
        isFinishedToday: Boolean,
        numberOfFilteredHabits: Int,
        numberOfFilteredTasks: Int,
        sumOfTotalTodayItems: Int,
        sumOfTotalCheckedTodayItems: Int
    ) {
        this.numberOfFilteredHabits = numberOfFilteredHabits
        this.numberOfFilteredTasks = numberOfFilteredTasks
        this.sumOfTotalTodayItems = sumOfTotalTodayItems
        this.sumOfTotalCheckedTodayItems = sumOfTotalCheckedTodayItems
        this.isFinishedToday = isFinishedToday
        // Marking row 0 changed makes RecyclerView rebind it through onBindViewHolder, which
        // reruns updateViews with the new fields.
        notifyItemChanged(0)
    }

    private fun updateViews(binding: TodayProgressBarBinding) {
        // The singular form is used only for exactly 1, so 0 shows as "0 Habits, ".
        if (numberOfFilteredHabits == 1) {
            binding.todayNumberOfHabitsTextview.text = "$numberOfFilteredHabits Habit, "
        } else {
            binding.todayNumberOfHabitsTextview.text = "$numberOfFilteredHabits Habits, "
        }

        if (numberOfFilteredTasks == 1) {
            binding.todayNumberOfTasksTextview.text = "$numberOfFilteredTasks Task."
        } else {
            binding.todayNumberOfTasksTextview.text = "$numberOfFilteredTasks Tasks."
        }

        // ProgressBar clamps progress to max, so max is set first. Progress 5 with a new max of 8
        // is then not cut down by an earlier max of 3.
        binding.todayProgressbar.max = sumOfTotalTodayItems

        binding.todayProgressbar.progress =  sumOfTotalCheckedTodayItems

        binding.todayProgressTextview.text = "$sumOfTotalCheckedTodayItems / $sumOfTotalTodayItems"

        // The all-done label needs at least one item. With 0 items, "0 / 0" stays visible even
        // when isFinishedToday is true.
        if (sumOfTotalTodayItems > 0 && isFinishedToday) {
            binding.todayProgressTextview.visibility = View.GONE
            binding.todayProgressAllDoneTextview.visibility = View.VISIBLE
        } else {
            binding.todayProgressTextview.visibility = View.VISIBLE
            binding.todayProgressAllDoneTextview.visibility = View.GONE
        }
    }
}
