/*
 * Shows a mutable list of habits in a RecyclerView, lets the host edit that list in place, and
 * reports taps, deletes and moves back through one listener. Each editing method changes the
 * shared backing list first and then sends the matching notify call, so positions in the list and
 * the adapter stay in step. onItemMoved, from ItemDragAndDropHelperListener, reorders the list and
 * then tells the listener. setItemListener must be called before any click or move arrives,
 * because the listener is read only at those moments.
 */
package com.calsazo.calsazo.feature.dream.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DreamDetailHabitContentBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.itemhelper.ItemDragAndDropHelperListener

import java.time.DayOfWeek

class DreamDetailHabitListAdapter(
    private val habits: MutableList<Habit>
): RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemDragAndDropHelperListener {
    interface OnItemListener {
        fun onItemMove(from: Int, to: Int)
        fun onItemClick(view: View, task: Habit, position: Int)
        fun onDeleteClick(view: View, task: Habit, position: Int)
    }

    /**
     * Being lateinit, reading this before setItemListener has run throws
     * UninitializedPropertyAccessException, so a click or move with no listener set fails.
     */
    private lateinit var itemListener: OnItemListener

    fun addHabit(habit: Habit) {
        habits.add(habit)
        // After the add, lastIndex is the new item's position: with three habits the new one lands
        // at index 3.
        notifyItemInserted(habits.lastIndex)
    }

    fun removeHabit(position: Int) {
        // removeAt throws IndexOutOfBoundsException for a position outside 0 until size, before
        // any notify is sent.
        habits.removeAt(position)
        notifyItemRemoved(position)
    }

    fun getHabits(): List<Habit> {
        // Hands back the same backing list rather than a copy, so later edits through this adapter
        // show up in the returned list.
        return habits
    }

    fun replaceHabits(newHabits: List<Habit>) {
        habits.clear()
        habits.addAll(newHabits)
        // A full refresh is used because the old and new lists may differ in size and order.
        notifyDataSetChanged()
    }

    fun setItemListener(listener: OnItemListener) {
        this.itemListener = listener
    }

    override fun onItemMoved(from: Int, to: Int) {
        // Remove then insert at the target index: moving 0 to 2 in [A, B, C] gives [B, C] and then
        // [B, C, A].
        val movedHabit = habits[from]
        habits.removeAt(from)
        habits.add(to, movedHabit)
        notifyItemMoved(from, to)
        itemListener.onItemMove(from, to)
    }

    override fun getItemCount(): Int {
        return habits.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DreamDetailHabitListViewHolder).bind(habits[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DreamDetailHabitContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DreamDetailHabitListViewHolder(binding)
    }

    inner class DreamDetailHabitListViewHolder(
        private val binding: DreamDetailHabitContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Habit) {
            binding.dreamDetailHabitTextview.text = item.description
            BindingAdapters.setVisible(binding.dreamDetailHabitAccomplishedImageview, item.isAccomplished)
            // The paused icon shows only for a habit that is neither accomplished nor active, so
            // accomplished takes priority.
            BindingAdapters.setVisible(binding.dreamDetailHabitPausedImageview, !item.isAccomplished && !item.isActive)
            BindingAdapters.setVisible(binding.dreamDetailHabitRepeatdaysReminderLayout, !item.isAccomplished)
            BindingAdapters.setVisible(binding.dreamDetailHabitAccomplishedDateTextview, item.isAccomplished)
            // The date text is filled even while its view is hidden, and accomplishedAt may be
            // null here.
            binding.dreamDetailHabitAccomplishedDateTextview.text = DateUtil.formatDate(item.accomplishedAt?.toLocalDate(), "yyyy.MM.dd")

            if (!item.isAccomplished && item.isActive) {
                binding.dreamDetailHabitTextview.setTextColor(itemView.context.getColor(R.color.textDefault))
            } else {
                binding.dreamDetailHabitTextview.setTextColor(itemView.context.getColor(R.color.textInactive))
            }

            binding.habitContentDeleteButton.setOnThrottleClickListener {
                // bindingAdapterPosition is read at click time, not bind time, so it reflects
                // moves made since the row was bound.
                itemListener.onDeleteClick(itemView, item, bindingAdapterPosition)
            }

            // repeat days indicator
            setRepeatDayTextColor(item.isActive, item.dayOfWeek.contains(DayOfWeek.SUNDAY), binding.dreamDetailHabitRepeatdaysSun)
            setRepeatDayTextColor(item.isActive, item.dayOfWeek.contains(DayOfWeek.MONDAY), binding.dreamDetailHabitRepeatdaysMon)
            setRepeatDayTextColor(item.isActive, item.dayOfWeek.contains(DayOfWeek.TUESDAY), binding.dreamDetailHabitRepeatdaysTue)
            setRepeatDayTextColor(item.isActive, item.dayOfWeek.contains(DayOfWeek.WEDNESDAY), binding.dreamDetailHabitRepeatdaysWed)
            setRepeatDayTextColor(item.isActive, item.dayOfWeek.contains(DayOfWeek.THURSDAY), binding.dreamDetailHabitRepeatdaysThu)
            setRepeatDayTextColor(item.isActive, item.dayOfWeek.contains(DayOfWeek.FRIDAY), binding.dreamDetailHabitRepeatdaysFri)
            setRepeatDayTextColor(item.isActive, item.dayOfWeek.contains(DayOfWeek.SATURDAY), binding.dreamDetailHabitRepeatdaysSat)

            binding.dreamDetailHabitReminderLayout.apply {
                // The reminder row is hidden when no reminder time is set.
                BindingAdapters.setVisible(this, item.reminderTime != null)
            }
            binding.dreamDetailHabitReminderTextview.text = DateUtil.formatTime(item.reminderTime, "hh:mm a")

            binding.swipeView.setOnThrottleClickListener {
                itemListener.onItemClick(itemView, item, bindingAdapterPosition)
            }
        }

        /**
         * Colours each day label: secondary500 when the day is scheduled and the habit is active,
         * textOption when it is unscheduled and active, and textInactive for every day of an
         * inactive habit.
         */
        fun setRepeatDayTextColor(isActive: Boolean, condition: Boolean, view: TextView) {
            if (condition) {
                if (isActive) view.setTextColor(itemView.context.getColor(R.color.secondary500))
                else view.setTextColor(itemView.context.getColor(R.color.textInactive))
            } else {
                if (isActive) view.setTextColor(itemView.context.getColor(R.color.textOption))
                else view.setTextColor(itemView.context.getColor(R.color.textInactive))
            }
        }
    }

}
