/*
 * A ListAdapter that shows a strip of week dates, with markers for days that have habits or tasks
 * and a highlight on the selected day. Selection is kept as adapter positions. selectDate sets it
 * from code, updates the view model's selected and last-selected dates, and redraws every row. A
 * tap in the view holder sets it from the UI, redraws only the old and new rows, and then calls
 * the item-click listener; this path does not touch the view model. selectDate finds nothing until
 * the list has been submitted, so it should be called after submitList.
 */
package com.calsazo.calsazo.feature.todaydream.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.TodayDateContentBinding
import com.calsazo.calsazo.feature.today.view.TodayWeekDate
import com.calsazo.calsazo.feature.todaydream.viewmodel.setTodayLastSelectedDate
import com.calsazo.calsazo.feature.todaydream.viewmodel.setTodaySelectedDate
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener

import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

class TodayDreamWeekDateRecyclerViewAdapter :
    ListAdapter<TodayWeekDate, RecyclerView.ViewHolder>(
        DiffCallback()
    ) {


    private var listener: OnItemClickListener? = null
    /**
     * -1 means no row is highlighted; bind compares this against each row's
     * bindingAdapterPosition.
     */
    private var selectedItemPos = -1
    /**
     * Remembers the previously highlighted row so the next tap can redraw it without the
     * highlight.
     */
    private var lastItemSelectedPos = -1

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * If the date is not in the current list, nothing changes: no positions, no view-model update,
     * no redraw. Otherwise every row is rebound, so whichever row was highlighted before is
     * redrawn plainly.
     */
    fun selectDate(date: LocalDate) {
        val selectedPos = currentList.indexOfFirst { it.date == date }
        if (selectedPos != -1) {
            selectedItemPos = selectedPos
            lastItemSelectedPos = selectedPos
            setTodaySelectedDate(date)
            setTodayLastSelectedDate(date)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TodayWeekDateViewHolder) {
            val item = getItem(position)
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            TodayDateContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TodayWeekDateViewHolder(binding)
    }


    /**
     * Two items count as the same entry when their hash codes match, and their contents are equal
     * when their dates match.
     */
    class DiffCallback : DiffUtil.ItemCallback<TodayWeekDate>() {
        override fun areItemsTheSame(oldItem: TodayWeekDate, newItem: TodayWeekDate): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: TodayWeekDate, newItem: TodayWeekDate): Boolean {
            return oldItem.date == newItem.date
        }
    }


    fun interface OnItemClickListener {
        fun onItemClick(weekDate: TodayWeekDate)
    }

    inner class TodayWeekDateViewHolder(val binding: TodayDateContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(weekDate: TodayWeekDate) {

            // Locale.US is fixed, so labels are English short names such as "Mon" whatever the
            // device language is.
            val dayOfWeekString =
                weekDate.date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.US)

            val primary500 = itemView.context.getColor(R.color.primary500)
            val primary50 = itemView.context.getColor(R.color.primary50)
            val textDefault = itemView.context.getColor(R.color.textDefault)
            val textSub = itemView.context.getColor(R.color.textSub)
            val bgDefault = itemView.context.getColor(R.color.bgDefault)

            with(binding) {

                dayOfWeekTextview.text = dayOfWeekString
                dayOfMonthTextview.text = weekDate.date.dayOfMonth.toString()
                BindingAdapters.setVisible(todayIsExistHabitCardview, weekDate.isExistHabit)
                BindingAdapters.setVisible(todayIsExistTaskCardview, weekDate.isExistTask)
                // The marker container is shown when either the habit marker or the task marker is
                // shown.
                BindingAdapters.setVisible(todayIsExistLinearlayout, weekDate.isExistTask || weekDate.isExistHabit)

                var isSelected = false
                if (bindingAdapterPosition == selectedItemPos) {
                    isSelected = true
                }
                var isToday = false
                // LocalDate.now() uses the system default time zone. Today's day-of-month number
                // keeps the accent colour only while its row is not selected.
                if (weekDate.date == LocalDate.now()) {
                    isToday = true
                }
                if (isSelected) {
                    todayDateCardview.setCardBackgroundColor(primary50)
                    dayOfWeekTextview.setTextColor(primary500)
                    dayOfMonthTextview.setTextColor(primary500)

                } else {
                    todayDateCardview.setCardBackgroundColor(bgDefault)
                    dayOfWeekTextview.setTextColor(textDefault)
                    if (isToday) {
                        dayOfMonthTextview.setTextColor(primary500)
                    } else {
                        dayOfMonthTextview.setTextColor(textSub)
                    }
                }
                // Tapping row 5 while row 2 is selected stores 5, rebinds row 2 without the
                // highlight, records 5 as last, rebinds row 5 with it, and then notifies the
                // listener. Tapping the selected row rebinds that row twice.
                itemView.setOnThrottleClickListener {
                    selectedItemPos = bindingAdapterPosition
                    when (lastItemSelectedPos) {
                        -1 -> {
                            lastItemSelectedPos = selectedItemPos
                        }
                        else -> {
                            notifyItemChanged(lastItemSelectedPos)
                            lastItemSelectedPos = selectedItemPos
                        }
                    }
                    notifyItemChanged(selectedItemPos)

                    listener?.let { listener ->
                        listener.onItemClick(weekDate)
                    }
                }
            }
        }
    }
}
