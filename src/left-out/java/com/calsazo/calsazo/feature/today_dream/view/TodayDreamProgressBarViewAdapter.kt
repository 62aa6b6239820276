/*
 * Renders a single header row with habit and task counts, a progress bar, a progress label and a
 * calendar switch. updateProgress stores the numbers in fields, and the view holder reads them
 * through updateViews only when the row is bound, so views change only on a bind. Clicks on the
 * calendar switch invoke the listener registered through setOnCalendarSwitchClickListener, if one
 * has been set.
 */
package com.calsazo.calsazo.feature.today_dream.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.databinding.TodayProgressBarBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener

class TodayDreamProgressBarViewAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Zero until updateProgress runs, so a first bind before any update shows "0 Habits, ", "0
     * Tasks." and "0 / 0".
     */
    private var numberOfFilteredHabits = 0
    private var numberOfFilteredTasks = 0
    private var sumOfTotalTodayItems = 0
    private var sumOfTotalCheckedTodayItems = 0
    private var isFinishedToday = false

    private var listener: (()->Unit)? = null

    fun setOnCalendarSwitchClickListener(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * The adapter always has exactly one row, whatever the stored counts are.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            TodayProgressBarBinding.inflate(inflater, parent, false)
        return TodayProgressBarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TodayProgressBarViewHolder).bind()
    }

    fun updateProgress(
        isFinishedToday: Boolean,
        numberOfFilteredHabits: Int,
        numberOfFilteredTasks: Int,
        sumOfTotalTodayItems: Int,
        sumOfTotalCheckedTodayItems: Int
    ){
        // binding Data
        this.numberOfFilteredHabits = numberOfFilteredHabits
        this.numberOfFilteredTasks = numberOfFilteredTasks
        this.sumOfTotalTodayItems = sumOfTotalTodayItems
        this.sumOfTotalCheckedTodayItems = sumOfTotalCheckedTodayItems
        this.isFinishedToday = isFinishedToday
        // The stored fields reach the views only when bind runs updateViews.
        l(0)
    }

    inner class TodayProgressBarViewHolder(
        private val binding: TodayProgressBarBinding
    ): RecyclerView.ViewHolder(binding.root){

        fun bind(){
            updateViews(binding)

            // The listener is read when the click happens, so registering it after the bind still
            // takes effect.
            binding.todayCalendarSwitch.setOnThrottleClickListener {
                listener?.invoke()
            }
        }
    }

    private fun updateViews(binding: TodayProgressBarBinding){
        // NOTE: TodayProgressBar의 여러 view 상태를 결정

        binding.apply {
            // Singular only for exactly one: 1 gives "1 Habit, ", while 0 or 2 give "0 Habits, "
            // or "2 Habits, ".
            if(numberOfFilteredHabits == 1) {
                todayNumberOfHabitsTextview.text = numberOfFilteredHabits.toString() + " Habit, "
            }
            else {
                todayNumberOfHabitsTextview.text = numberOfFilteredHabits.toString() + " Habits, "
            }
            if(numberOfFilteredTasks == 1){
                todayNumberOfTasksTextview.text = numberOfFilteredTasks.toString() + " Task."
            }
            else{
                todayNumberOfTasksTextview.text = numberOfFilteredTasks.toString() + " Tasks."
            }

            // max is set before progress; with 5 total and 3 checked, the bar is three fifths full
            // and the label reads "3 / 5".
            todayProgressbar.max = sumOfTotalTodayItems
            todayProgressbar.progress = sumOfTotalCheckedTodayItems
            todayProgressTextview.text = "${sumOfTotalCheckedTodayItems} / $sumOfTotalTodayItems"

            // The all-done text needs at least one item, so an empty day with isFinishedToday true
            // still shows "0 / 0".
            if(sumOfTotalTodayItems > 0 && isFinishedToday){
                todayProgressTextview.visibility = View.GONE
                todayProgressAllDoneTextview.visibility = View.VISIBLE
            }
            else {
                todayProgressTextview.visibility = View.VISIBLE
                todayProgressAllDoneTextview.visibility = View.GONE
            }
        }
    }
}
