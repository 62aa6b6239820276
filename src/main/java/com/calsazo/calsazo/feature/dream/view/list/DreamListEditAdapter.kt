/*
 * Shows SelectableGoal cards that can be selected by tapping and reordered by dragging. A long
 * press on a card asks the ItemDragListener passed in to start a drag. The drag handling then
 * calls moveItem to shift items, and onDragEnded reports the final order through onOrderChanged.
 * Tapping an assigned card flips its isSelected flag in place, rebinds that position and sends
 * getSelectedGoals to the ItemClickListener. Selection is stored on the SelectableGoal objects in
 * currentList, so it is kept across moves and rebinds.
 */
package com.calsazo.calsazo.feature.dream.view.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.todo.enums.GoalOriginType
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.domain.global.util.DateUtil.getDdayLabel
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DreamListContentCardBinding
import com.calsazo.calsazo.feature.todo.view.sort.AdapterDragListener
import com.calsazo.calsazo.feature.todo.view.sort.ItemDragListener
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.BindingAdapters.loadImage
import com.calsazo.calsazo.global.BindingAdapters.setVisibilityFromBoolean
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Collections

class DreamListEditAdapter(private val dragListener: ItemDragListener<SelectableGoal>) : ListAdapter<SelectableGoal, RecyclerView.ViewHolder>(DiffCallback()), AdapterDragListener {

    /**
     * Receives the full list of selected goals after each toggle, not only the goal that changed.
     */
    interface ItemClickListener {
        fun onSelectionChanged(selectedGoalList: ArrayList<Goal>)
    }

    /**
     * Items count as the same when the SelectableGoal objects are equal, and their contents count
     * as the same when their goal ids match.
     */
    class DiffCallback : DiffUtil.ItemCallback<SelectableGoal>() {
        override fun areItemsTheSame(oldItem: SelectableGoal, newItem: SelectableGoal): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SelectableGoal, newItem: SelectableGoal): Boolean {
            return oldItem.goal.goalId == newItem.goal.goalId
        }

    }

    /**
     * The long-press handler is attached once in init and reads the holder itself, so it keeps
     * working when the holder is rebound to another goal.
     */
    inner class DreamListEditViewHolder(private val binding: DreamListContentCardBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // 길게 누르면 순서 변경을 위한 드래그 시작
            binding.dreamListContentCardview.setOnLongClickListener {
                // Returning true consumes the long press, so the card's tap handler does not also
                // toggle selection when the finger lifts.
                dragListener.onDragStarted(this@DreamListEditViewHolder)
                true
            }
        }

        fun bind(selectableGoal: SelectableGoal) {
            val goal = selectableGoal.goal
            val createdAt = goal.offlineCreatedAt
            val now = LocalDateTime.now()

            // This applies the same rule as the list card: same day and hour and at most 30
            // minutes, so a goal created at 10:50 and bound at 11:05 shows no badge.
            if (createdAt.year == now.year &&
                createdAt.month == now.month &&
                createdAt.dayOfMonth == now.dayOfMonth &&
                createdAt.hour == now.hour &&
                ChronoUnit.MINUTES.between(createdAt, LocalDateTime.now()) <= 30
            ) {
                binding.dreamListContentNewBadge.visibility = View.VISIBLE
            } else {
                binding.dreamListContentNewBadge.visibility = View.GONE
            }

            // Selected cards get a primary50 background with a 2 px primary500 stroke, and
            // unselected cards go back to bgDefault with a 1 px lineThick stroke. Both branches
            // set all three values because holders are reused.
            if (selectableGoal.isSelected) {
                binding.dreamListContentCardview.apply {
                    setCardBackgroundColor(ContextCompat.getColor(context, R.color.primary50))
                    strokeWidth = 2
                    setStrokeColor(ContextCompat.getColor(context, R.color.primary500))
                }
            } else {
                binding.dreamListContentCardview.apply {
                    setCardBackgroundColor(ContextCompat.getColor(context, R.color.bgDefault))
                    strokeWidth = 1
                    setStrokeColor(ContextCompat.getColor(context, R.color.lineThick))
                }
            }

            if (goal.isUnassigned()) {
                binding.dreamListContentDreamImageview.setImageResource(R.drawable.ic_unassigned)
                binding.dreamListContentDescription.text = "Unassigned"
                // The empty listener replaces any toggle listener left from an earlier bind, so
                // unassigned cards cannot be selected.
                binding.dreamListContentCardview.setOnClickListener { }

            } else {
                binding.dreamListContentCardview.setOnClickListener {
                    // The flag is changed on the list item itself, so currentList shows it without
                    // a new list being submitted. notifyItemChanged then rebinds the card with the
                    // selection colors.
                    selectableGoal.isSelected = !selectableGoal.isSelected
                    notifyItemChanged(bindingAdapterPosition)
                    itemClickListener?.onSelectionChanged(getSelectedGoals())
                }
                binding.dreamListContentDreamImageview.loadImage(goal.image, null)
                binding.dreamListContentDescription.text = goal.description
            }

            // These indicators are set for unassigned goals as well, since neither branch above
            // hides them.
            binding.dreamListContentIsFromAi.setVisibilityFromBoolean(goal.originType == GoalOriginType.AI)
            binding.dreamListContentReminderImageview.setVisibilityFromBoolean(goal.reminderAt != null)

            if (goal.isAccomplished()) {
                binding.dreamListContentAchievedDateTextview.text = DateUtil.formatDateTime("MMM dd, yyyy", goal.accomplishedAt)
                binding.dreamListContentAchievedFrame.visibility = View.VISIBLE
            } else {
                binding.dreamListContentAchievedDateTextview.text
                binding.dreamListContentAchievedFrame.visibility = View.GONE
            }

            val context = itemView.context

            if (goal.dueDate == null) {
                binding.dreamListContentDdayTextview.text = context.getString(R.string.no_due)
                binding.dreamListContentDdayTextview.setTextColor(context.getColor(R.color.textSub))
            } else {
                val ddayStr = goal.dueDate?.let { it.getDdayLabel() }
                binding.dreamListContentDdayTextview.text = ddayStr
                if (ddayStr?.contains("D-Day") == true) {
                    binding.dreamListContentDdayTextview.setTextColor(context.getColor(R.color.primary500))
                } else {
                    binding.dreamListContentDdayTextview.setTextColor(context.getColor(R.color.textSub))
                }
            }

            // habits fill the habit chip and tasks the task chip, both shown as
            // done/total.
            val habits = goal.habits
            // Habits come from goal.habits here rather than from filtering childTodos by routine
            // type. The chip shows done/total and is hidden when the list is empty.
            if (habits.isEmpty()) {
                binding.dreamListContentHabitChip.visibility = View.GONE
            } else {
                binding.dreamListContentHabitChip.visibility = View.VISIBLE
                binding.dreamListContentHabitCountTextview.text = "${habits.filter { it.isAccomplished }.size}/${habits.size}"
            }

            val tasks = goal.tasks
            if (tasks.isEmpty()) {
                binding.dreamListContentTaskChip.visibility = View.GONE
            } else {
                binding.dreamListContentTaskChip.visibility = View.VISIBLE
                binding.dreamListContentTaskCountTextview.text = "${tasks.filter { it.isAccomplished }.size}/${tasks.size}"
            }
        }
    }

    /**
     * The layout id serves as the view type, and every position returns the same one.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.dream_list_content_card
    }

    private var itemClickListener: ItemClickListener? = null

    fun setOnItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder creates only DreamListEditViewHolder instances, so the cast holds for
        // any holder that this adapter creates.
        val holder = holder as DreamListEditViewHolder
        val current = getItem(position)
        holder.bind(current)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = DreamListEditViewHolder(DreamListContentCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        return holder
    }

    /**
     * The dragged item moves through adjacent swaps. For [A,B,C,D] with from=1 and to=3, swap(1,2)
     * gives [A,C,B,D] and swap(2,3) gives [A,C,D,B]. Moving the other way walks down from from to
     * to+1.
     */
    override fun moveItem(from: Int, to: Int) {
        val mutableList = currentList.toMutableList()
        if (from < to) {
            for (i in from..<to) {
                Collections.swap(mutableList, i, i + 1)
            }
        } else {
            for (i in from downTo to + 1) {
                Collections.swap(mutableList, i, i - 1)
            }
        }
        // ListAdapter computes the diff against the previous list off the main thread and then
        // dispatches the moves. The SelectableGoal objects are the same instances, so their
        // selection flags carry over.
        submitList(mutableList)
    }

    override fun onDragStarted() {
        // Not implemented
    }

    /**
     * Passes a mutable copy of currentList, including the moves submitted by moveItem, so the
     * listener can store the new order.
     */
    override fun onDragEnded() {
        dragListener.onOrderChanged(currentList.toMutableList())
    }

    /**
     * Goals that are unassigned are skipped even if they are flagged. The result is a new
     * ArrayList in current list order.
     */
    fun getSelectedGoals(): ArrayList<Goal> {
        val selectedItems = currentList.filter { it.isSelected && it.goal.isUnassigned().not() }
        return ArrayList<Goal>(selectedItems.map { it.goal })
    }
}
