/*
 * Shows a list of dates, each with markers for habits and tasks, and highlights one selected row.
 * The selection is kept as two adapter positions. selectDate sets both positions from a date and
 * rebinds every row. A tap moves the highlight by rebinding only the old row and the new row, then
 * passes the tapped item to the listener. selectDate also writes the shared selected and
 * last-selected dates, but a tap does not. Rows are matched by date when diffing.
 */
package com.calsazo.calsazo.feature.today.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.TodayDateContentBinding
import com.calsazo.calsazo.feature.todaydream.viewmodel.setTodayLastSelectedDate
import com.calsazo.calsazo.feature.todaydream.viewmodel.setTodaySelectedDate
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

class TodayWeekDateRecyclerViewAdapter :
    ListAdapter<TodayWeekDate, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * Index of the highlighted row, or -1 before anything is selected. bind compares each row's
     * position with it, so the highlight follows the index rather than the date.
     */
    private var selectedItemPos: Int = -1
    /**
     * Index of the row highlighted before, kept so a later tap can rebind that row to clear its
     * highlight. -1 means there is none yet.
     */
    private var lastItemSelectedPos: Int = -1
    private var listener: OnItemClickListener? = null

    fun interface OnItemClickListener {
        fun onItemClick(weekDate: TodayWeekDate)
    }

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * A date that is not in currentList is ignored, and the selection and shared dates stay
     * unchanged. Both positions are overwritten before the notify, so the old highlighted index is
     * lost. Rebinding every row is what clears the old highlight.
     */
    fun selectDate(date: LocalDate) {
        val index = currentList.indexOfFirst { it.date == date }
        if (index != -1) {
            selectedItemPos = index;
            lastItemSelectedPos = selectedItemPos
            setTodaySelectedDate(date)
            setTodayLastSelectedDate(date)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TodayWeekDateViewHolder) {
            val curItem = getItem(position)
            holder.bind(curItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TodayWeekDateViewHolder(
            TodayDateContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class TodayWeekDateViewHolder(private val binding: TodayDateContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(weekDate: TodayWeekDate) = with(binding) {
            val dayOfWeek = weekDate.date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.US)
            val primary500 = itemView.context.getColor(R.color.primary500)
            val primary50 = itemView.context.getColor(R.color.primary50)
            val textDefault = itemView.context.getColor(R.color.textDefault)
            val textSub = itemView.context.getColor(R.color.textSub)
            val bgDefault = itemView.context.getColor(R.color.bgDefault)

            dayOfWeekTextview.text = dayOfWeek
            dayOfMonthTextview.text = weekDate.date.dayOfMonth.toString()
            BindingAdapters.setVisible(binding.todayIsExistHabitCardview, weekDate.isExistHabit)
            BindingAdapters.setVisible(binding.todayIsExistTaskCardview, weekDate.isExistTask)
            BindingAdapters.setVisible(binding.todayIsExistLinearlayout, weekDate.isExistTask || weekDate.isExistHabit)

            // Example: with selectedItemPos 3, only the row bound at position 3 gets the primary50
            // card and primary500 text.
            val isSelected = bindingAdapterPosition == selectedItemPos
            val isToday = weekDate.date == LocalDate.now()

            if (isSelected) {
                binding.todayDateCardview.setCardBackgroundColor(primary50)
                binding.dayOfWeekTextview.setTextColor(primary500)
                binding.dayOfMonthTextview.setTextColor(primary500)
            } else {
                binding.todayDateCardview.setCardBackgroundColor(bgDefault)
                binding.dayOfWeekTextview.setTextColor(textDefault)

                // Today's date only recolours the day number, and only while that row is not
                // selected.
                if (isToday) binding.dayOfMonthTextview.setTextColor(primary500)
                else binding.dayOfMonthTextview.setTextColor(textSub)
            }

            itemView.setOnThrottleClickListener {
                selectedItemPos = bindingAdapterPosition
                // On the first tap there is no earlier row to clear, so only the new position is
                // recorded. Otherwise the old row is rebound first. Example: with last 2, a tap at
                // 5 rebinds 2, stores 5, then rebinds 5.
                if (lastItemSelectedPos == -1) {
                    lastItemSelectedPos = selectedItemPos
                } else {
                    notifyItemChanged(lastItemSelectedPos)
                    lastItemSelectedPos = selectedItemPos
                }
                notifyItemChanged(selectedItemPos)

                // The listener receives the item captured when this row was bound.
                listener?.onItemClick(weekDate)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<TodayWeekDate>() {
        override fun areItemsTheSame(oldItem: TodayWeekDate, newItem: TodayWeekDate): Boolean =
            oldItem.date == newItem.date

        /**
         * Contents count as unchanged whenever the two hashCode values match, so a changed item is
         * rebound only if its hashCode changes too.
         */
        override fun areContentsTheSame(oldItem: TodayWeekDate, newItem: TodayWeekDate): Boolean =
            oldItem.hashCode() == newItem.hashCode()
    }
}
