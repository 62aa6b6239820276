/*
 * Shows a fixed list of PostHabit items in a RecyclerView, with one bound row per habit. Each row
 * shows the habit's description. It also colours seven day labels, Sunday to Saturday, by whether
 * the habit's dayOfWeek contains that day. The list is set at construction, and the adapter has a
 * single view type.
 */
package com.calsazo.calsazo.feature.feed.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.post.model.PostHabit
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DiscoverDetailHabitContentBinding
import java.time.DayOfWeek

class FeedDreamHabitListAdapter (private val discoverHabitItems: List<PostHabit>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    override fun getItemCount(): Int {
        return discoverHabitItems.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates
     * DiscoverDetailHabitListViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DiscoverDetailHabitListViewHolder).bind(discoverHabitItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val view = DiscoverDetailHabitContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DiscoverDetailHabitListViewHolder(view)
    }

    inner class DiscoverDetailHabitListViewHolder(private val binding: DiscoverDetailHabitContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PostHabit) {
            binding.discoverDetailHabitTextview.text = item.description
            // Each label is checked on its own. For example, a habit set to MONDAY and FRIDAY
            // colours the Mon and Fri labels with secondary500 and the other five with
            // textInactive.
            setRepeatDayColor(binding.discoverDetailHabitRepeatdaysSun, item.dayOfWeek.contains(DayOfWeek.SUNDAY))
            setRepeatDayColor(binding.discoverDetailHabitRepeatdaysMon, item.dayOfWeek.contains(DayOfWeek.MONDAY))
            setRepeatDayColor(binding.discoverDetailHabitRepeatdaysTue, item.dayOfWeek.contains(DayOfWeek.TUESDAY))
            setRepeatDayColor(binding.discoverDetailHabitRepeatdaysWed, item.dayOfWeek.contains(DayOfWeek.WEDNESDAY))
            setRepeatDayColor(binding.discoverDetailHabitRepeatdaysThu, item.dayOfWeek.contains(DayOfWeek.THURSDAY))
            setRepeatDayColor(binding.discoverDetailHabitRepeatdaysFri, item.dayOfWeek.contains(DayOfWeek.FRIDAY))
            setRepeatDayColor(binding.discoverDetailHabitRepeatdaysSat, item.dayOfWeek.contains(DayOfWeek.SATURDAY))
        }

        /**
         * Both branches set a colour, so a recycled row never keeps the previous habit's colour.
         */
        fun setRepeatDayColor(view: TextView, selected: Boolean) {
            if (selected) {
                view.setTextColor(binding.root.context.getColor(R.color.secondary500))
            } else {
                view.setTextColor(binding.root.context.getColor(R.color.textInactive))
            }
        }
    }
}
