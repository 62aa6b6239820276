/*
 * Shows one row per Dream, each holding a nested list of that dream's habits and tasks. DiffUtil
 * decides which outer rows to rebind. Each bind builds a habit adapter and a task adapter, chains
 * them in a ConcatAdapter and feeds each a priority-sorted list. Clicks and check changes from the
 * inner rows, and clicks on the outer row, all go to the one listener this adapter holds.
 */
package com.calsazo.calsazo.feature.today.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.TodayDreamOuterContentBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener

class TodayOuterRecyclerViewAdapter(
    diffCallback: DiffUtil.ItemCallback<Dream>,
) : ListAdapter<Dream, TodayOuterRecyclerViewAdapter.TodayOuterDreamViewHolder>(diffCallback) {

    /**
     * Rows are matched by dreamId, and their contents are compared only through hashCode. Two
     * Dreams with equal hashes count as unchanged, so that row is not rebound.
     */
    class DiffCallback: DiffUtil.ItemCallback<Dream>() {
        override fun areItemsTheSame(oldItem: Dream, newItem: Dream): Boolean {
            return oldItem.dreamId == newItem.dreamId
        }

        override fun areContentsTheSame(oldItem: Dream, newItem: Dream): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

    interface OnItemClickListener {
        fun onDreamClick(view: View?, data: String)
        fun onHabitClick(data: Habit)
        fun onHabitCheckChanged(view: View?, data: Habit, isChecked: Boolean)
        fun onTaskClick(data: Task)
        fun onTaskCheckChanged(view: View?, data: Task, isChecked: Boolean)
    }
    /**
     * The holder is inner so its callbacks can read the outer adapter's listener field when a
     * click happens.
     */
    inner class TodayOuterDreamViewHolder(
        private val binding: TodayDreamOuterContentBinding
        ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every bind creates new inner adapters and replaces the inner RecyclerView's adapter, so
         * a recycled holder never keeps the previous dream's habits or tasks.
         */
        fun bind(item: Dream) {
            val dream = item

            binding.todayDreamTextview.text = dream.description

            // inner recyclerview
            // concatadapter
            val innerHabitRecyclerViewAdapter = TodayInnerHabitRecyclerViewAdapter(TodayInnerHabitRecyclerViewAdapter.DiffCallback())
            innerHabitRecyclerViewAdapter.setListener(object : TodayInnerHabitRecyclerViewAdapter.OnItemClickListener {
                override fun onItemClick(view: View, data: Habit) {
                    listener?.onHabitClick(data)
                }

                override fun onItemCheckChanged(
                    view: View,
                    data: Habit,
                    checkBoxPosition: Int,
                    isChecked: Boolean
                ) {
                    // The habit check callback passes the outer row's itemView on, not the view
                    // reported by the inner adapter.
                    listener?.onHabitCheckChanged(itemView, data, isChecked)
                }
            })
            val innerTaskRecyclerViewAdapter = TodayInnerTaskRecyclerViewAdapter(TodayInnerTaskRecyclerViewAdapter.DiffCallback())
            innerTaskRecyclerViewAdapter.setListener(object : TodayInnerTaskRecyclerViewAdapter.OnItemClickListener {
                override fun onItemClick(view: View, data: Task) {
                    listener?.onTaskClick(data)
                }

                override fun onItemCheckChanged(
                    view: View,
                    data: Task,
                    checkBoxPosition: Int,
                    isChecked: Boolean
                ) {
                    // Unlike the habit path, the task check callback passes on the view the inner
                    // adapter reported.
                    listener?.onTaskCheckChanged(view, data, isChecked)
                }
            })
            // Habits come first, then tasks, in one scrolling list. For example, 2 habits and 3
            // tasks give inner positions 0–1 for habits and 2–4 for tasks.
            val innerConcatAdapter = ConcatAdapter(innerHabitRecyclerViewAdapter, innerTaskRecyclerViewAdapter)
            with(binding.todayInnerRecyclerview) {
                adapter = innerConcatAdapter
                setHasFixedSize(false)
                // to disable change animation
                (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            }

            // sortedBy returns a new ascending list and keeps ties in their original order, so
            // dream.habits itself is not reordered. Priorities 3, 1, 2 show as 1, 2, 3.
            val dreamWithListTodayItemsSorted = dream.habits.sortedBy {
                it.priority
            }

            innerHabitRecyclerViewAdapter.submitList(dreamWithListTodayItemsSorted)

            val dreamWithListTaskSorted = dream.tasks.sortedBy {
                it.priority
            }
            innerTaskRecyclerViewAdapter.submitList(dreamWithListTaskSorted)

            // The row click is attached only while the holder has a valid adapter position. It
            // reports the dream by its dreamId.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                itemView.setOnThrottleClickListener {
                    listener?.onDreamClick(itemView, dream.dreamId)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodayOuterDreamViewHolder {
        val binding = TodayDreamOuterContentBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.today_dream_outer_content, parent, false))
        return TodayOuterDreamViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TodayOuterDreamViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * This stays null until setListener is called. Each forward uses a safe call, so events before
     * then are dropped.
     */
    private var listener: OnItemClickListener? = null

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

}
