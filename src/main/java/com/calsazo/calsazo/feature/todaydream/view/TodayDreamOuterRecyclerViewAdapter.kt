/*
 * Shows each Dream as a card holding its description and a nested list of its habits followed by
 * its tasks. Every bind creates a fresh habit adapter and a fresh task adapter, joins them in a
 * ConcatAdapter on the card's inner RecyclerView, and submits each list sorted by priority.
 * Clicks, checks and long presses from the inner adapters are passed on to this adapter's single
 * listener, together with the card's own dream click. The nested DiffCallback matches dreams by
 * dreamId and compares their contents by hashCode.
 */
package com.calsazo.calsazo.feature.todaydream.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.calsazo.databinding.TodayDreamOuterContentBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener

class TodayDreamOuterRecyclerViewAdapter(
    diffCallback: DiffUtil.ItemCallback<Dream>
) : ListAdapter<Dream, RecyclerView.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: TodayDreamOuterContentBinding = TodayDreamOuterContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return TodayOuterDreamViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TodayOuterDreamViewHolder).bind(getItem(position))
    }

    inner class TodayOuterDreamViewHolder(
        private val binding: TodayDreamOuterContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The inner adapters are rebuilt on every bind, so nothing from a previous dream's inner
         * list is carried into the recycled card.
         */
        fun bind(dream: Dream) {
            binding.todayDreamTextview.text = dream.description
            val todayInnerHabitAdapter = TodayDreamInnerHabitRecyclerViewAdapter(
                TodayDreamInnerHabitRecyclerViewAdapter.DiffCallback()
            ).apply {
                // The outer listener is read when each event fires, not when the adapter is built,
                // so a listener set after binding still gets events. onHabitCheckboxClick is
                // passed on as onHabitCheck.
                setOnItemClickListener(object: TodayDreamInnerHabitRecyclerViewAdapter.OnItemClickListener {
                    override fun onHabitClick(habit: Habit) {
                        listener?.onHabitClick(habit)
                    }

                    override fun onHabitCheckboxClick(habit: Habit) {
                        listener?.onHabitCheck(habit)
                    }

                    override fun onHabitLongClick(habit: Habit) {
                        listener?.onHabitLongClick(habit)
                    }
                })
            }
            val todayInnerTaskAdapter = TodayDreamInnerTaskRecyclerViewAdapter(
                TodayDreamInnerTaskRecyclerViewAdapter.DiffCallback()
            ).apply {
                // The task callbacks are renamed on the way out: onCheckClick becomes onTaskCheck
                // and onItemClick becomes onTaskClick.
                setOnItemClickListener(object: TodayDreamInnerTaskRecyclerViewAdapter.OnItemClickListener {
                    override fun onCheckClick(task: Task) {
                        listener?.onTaskCheck(task)
                    }

                    override fun onItemClick(task: Task) {
                        listener?.onTaskClick(task)
                    }

                    override fun onItemLongClick(task: Task) {
                        listener?.onTaskLongClick(task)
                    }
                })
            }

            // Habits come first, then tasks. For example, 2 habits and 3 tasks give 5 rows:
            // positions 0–1 are habits and 2–4 are tasks.
            ConcatAdapter(
                todayInnerHabitAdapter,
                todayInnerTaskAdapter,
            ).run {
                binding.todayInnerRecyclerview.apply {
                    adapter = this@run
                    // The inner list's size changes with each dream's contents, so it is not
                    // declared fixed.
                    setHasFixedSize(false)
                    // Turning off change animations makes a row updated in place, such as a
                    // toggled checkbox, redraw without a cross-fade.
                    if (itemAnimator is SimpleItemAnimator) {
                        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    }
                }
            }

            // sortedBy returns a new list in ascending priority order. It is a stable sort, so
            // items with equal priority keep their original order.
            todayInnerHabitAdapter.submitList(
                dream.habits
                    .sortedBy { it.priority }
            )

            todayInnerTaskAdapter.submitList(
                dream.tasks
                    .sortedBy { it.priority }
            )

            // The click handler is set only while the holder has a valid adapter position. It
            // captures this dream's id for onDreamClick.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                itemView.setOnThrottleClickListener {
                    listener?.onDreamClick(dream.dreamId)
                }
            }
        }
    }

    /**
     * Combines the card's own dream click with the habit and task events relayed from the inner
     * adapters.
     */
    interface OnItemClickListener {
        fun onDreamClick(selectedDreamId: String)
        fun onHabitClick(habit: Habit)
        fun onTaskClick(task: Task)
        fun onHabitCheck(habit: Habit)
        fun onTaskCheck(task: Task)
        fun onHabitLongClick(habit: Habit)
        fun onTaskLongClick(task: Task)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        listener = onItemClickListener
    }

    private var listener: OnItemClickListener? = null

    /**
     * Dreams with equal dreamId are treated as the same card. Equal hashCode values mean no
     * rebind, so the nested lists are not rebuilt.
     */
    class DiffCallback : DiffUtil.ItemCallback<Dream>() {
        override fun areItemsTheSame(oldItem: Dream, newItem: Dream): Boolean {
            return oldItem.dreamId == newItem.dreamId
        }

        override fun areContentsTheSame(oldItem: Dream, newItem: Dream): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }
    }
}
