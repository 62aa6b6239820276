/*
 * Lists a dream's habits, each row showing the habit text and seven day labels from Sunday to
 * Saturday, coloured to mark the weekdays the habit repeats on. The list is fixed when the adapter
 * is built. Each bind reads the item's days and passes one flag per label to setRepeatDayColor.
 */
package com.calsazo.calsazo.feature.discover.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calsazo.domain.feature.discover.model.DiscoverHabit
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DiscoverDetailHabitContentBinding

import java.time.DayOfWeek

class DiscoverDetailHabitListAdapter(private val discoverHabitItems: List<DiscoverHabit>)
: RecyclerView.Adapter<DiscoverDetailHabitListAdapter.DiscoverDetailHabitListViewHolder>() {

    override fun getItemCount(): Int {
        return discoverHabitItems.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverDetailHabitListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding = DiscoverDetailHabitContentBinding.inflate(inflater, parent, false)
        return DiscoverDetailHabitListViewHolder(viewBinding)
    }

    /**
     * The position indexes straight into the list, so it must lie within 0 until getItemCount().
     */
    override fun onBindViewHolder(holder: DiscoverDetailHabitListViewHolder, position: Int) {
        val discoverHabitItem = discoverHabitItems[position]
        holder.bind(discoverHabitItem)
    }

    inner class DiscoverDetailHabitListViewHolder(private val binding : DiscoverDetailHabitContentBinding):
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Selected days use secondary500 and the rest use textInactive, both read through the
         * row's own context.
         */
        fun setRepeatDayColor(view: TextView, selected: Boolean) {
            if (selected) {
                view.setTextColor(binding.root.context.getColor(R.color.secondary500))
            } else {
                view.setTextColor(binding.root.context.getColor(R.color.textInactive))
            }
        }

        fun bind(item: DiscoverHabit) {
            binding.run {
                discoverDetailHabitTextview.text = item.getDescription()
                // A null day set counts as empty, so every label turns grey; with MONDAY and
                // FRIDAY only the Mon and Fri labels get the highlight colour.
                setRepeatDayColor(discoverDetailHabitRepeatdaysSun, item.getDaysOfWeek().orEmpty().contains(DayOfWeek.SUNDAY))
                setRepeatDayColor(discoverDetailHabitRepeatdaysMon, item.getDaysOfWeek().orEmpty().contains(DayOfWeek.MONDAY))
                setRepeatDayColor(discoverDetailHabitRepeatdaysTue, item.getDaysOfWeek().orEmpty().contains(DayOfWeek.TUESDAY))
                setRepeatDayColor(discoverDetailHabitRepeatdaysWed, item.getDaysOfWeek().orEmpty().contains(DayOfWeek.WEDNESDAY))
                setRepeatDayColor(discoverDetailHabitRepeatdaysThu, item.getDaysOfWeek().orEmpty().contains(DayOfWeek.THURSDAY))
                setRepeatDayColor(discoverDetailHabitRepeatdaysFri, item.getDaysOfWeek().orEmpty().contains(DayOfWeek.FRIDAY))
                setRepeatDayColor(discoverDetailHabitRepeatdaysSat, item.getDaysOfWeek().orEmpty().contains(DayOfWeek.SATURDAY))
            }
        }
    }
}
