/*
 * Shows a list of dreams, one row per dream, and each row holds a nested vertical list of that
 * dream's habits. ListAdapter diffs each submitted list with DiffCallback, and onBindViewHolder
 * passes each dream to DreamFolderOuterViewHolder.bind. bind builds a fresh
 * DreamDetailHabitListAdapter for the inner list. Habit clicks from the inner list and clicks on
 * the whole row both leave through the one OnItemClickListener given to setItemListener.
 */
package com.calsazo.calsazo.feature.dream.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.calsazo.databinding.DreamFolderOuterRecyclerviewContentBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener

class DreamFolderOuterHabitRecyclerViewAdapter : ListAdapter<Dream, RecyclerView.ViewHolder>(
    DreamFolderOuterHabitRecyclerViewAdapter.DiffCallback()
) {
    interface OnItemClickListener {
        fun onHabitClick(habit: Habit)
        fun onDreamClick(view: View?, dream: Dream)
    }

    /**
     * The listener is read when a click happens, not when a row is bound, so a listener set or
     * replaced after binding still gets clicks; while it is null, clicks are dropped.
     */
    private var listener: OnItemClickListener? = null

    fun setItemListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DreamFolderOuterRecyclerviewContentBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return DreamFolderOuterViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        when (viewHolder) {
            is DreamFolderOuterViewHolder -> {
                viewHolder.bind(getItem(pos))
            }
        }
    }

    inner class DreamFolderOuterViewHolder(
        private val binding: DreamFolderOuterRecyclerviewContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(dream: Dream) {
            with (binding) {
                dreamFolderDreamTextview.text = "${dream.description} (${dream.habits.size})"
                // Deleted habits are left out and the rest are ordered by ascending priority;
                // sortedBy is stable, so equal priorities keep their list order. For example,
                // priorities 3, 1 (deleted) and 2 give rows with priority 2 and then 3.
                val sortedFilteredHabits = dream.habits.filter { !it.isDeleted }.sortedBy { it.priority }.toMutableList()
                // A new inner adapter is made on every bind, so a recycled row never keeps the
                // previous dream's habits.
                val adapter = DreamDetailHabitListAdapter(sortedFilteredHabits)
                adapter.setItemListener(object : DreamDetailHabitListAdapter.OnItemListener {
                    override fun onItemMove(fromPosition: Int, toPosition: Int) {}
                    override fun onItemClick(view: View, item: Habit, pos: Int) {
                        listener?.onHabitClick(item)
                    }
                    override fun onDeleteClick(view: View, item: Habit, pos: Int) {}
                })
                dreamFolderInnerRecyclerview.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
                dreamFolderInnerRecyclerview.adapter = adapter
                itemView.setOnThrottleClickListener {
                    listener?.onDreamClick(itemView, dream)
                }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Dream>() {
        override fun areContentsTheSame(oldItem: Dream, newItem: Dream): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areItemsTheSame(oldItem: Dream, newItem: Dream): Boolean {
            // Rows are matched by dreamId, so an edited dream keeps its row and is rebound rather
            // than removed and inserted.
            return oldItem.dreamId == newItem.dreamId
        }
    }
}
