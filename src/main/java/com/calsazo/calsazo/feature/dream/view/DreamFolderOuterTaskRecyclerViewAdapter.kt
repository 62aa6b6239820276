/*
 * Lists dreams as rows, and each row nests a vertical list of the dream's tasks. It pairs with the
 * habit version of this adapter, with tasks in place of habits. Submitted lists are diffed through
 * DiffCallback, and onBindViewHolder sends each dream to DreamFolderOuterViewHolder.bind, which
 * rebuilds the inner DreamDetailTaskListAdapter. Task clicks from the inner list and row clicks
 * are both forwarded to the single OnItemClickListener held in listener.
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
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.calsazo.databinding.DreamFolderOuterRecyclerviewContentBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener

class DreamFolderOuterTaskRecyclerViewAdapter : ListAdapter<Dream, RecyclerView.ViewHolder>(
    DreamFolderOuterTaskRecyclerViewAdapter.DiffCallback()
) {
    interface OnItemClickListener {
        fun onTaskClick(task: Task)
        fun onDreamClick(view: View?, dream: Dream)
    }

    /**
     * Because the view holder is an inner class, it reads this field on each click, so a later
     * setItemListener call takes effect on rows that are already bound.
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
                dreamFolderDreamTextview.text = "${dream.description} (${dream.tasks.size})"
                // Tasks marked deleted are dropped, and the rest are sorted by ascending priority,
                // with ties kept in their original order. For example, priorities 5, 2 and 2
                // (deleted) show 2 and then 5.
                val sortedFilteredTasks = dream.tasks.filter { !it.isDeleted }.sortedBy { it.priority }.toMutableList()
                // A fresh adapter per bind keeps a recycled row from showing another dream's
                // tasks.
                val adapter = DreamDetailTaskListAdapter(sortedFilteredTasks)
                adapter.setOnItemListener(object : DreamDetailTaskListAdapter.OnItemListener {
                    // Moves and deletes do nothing here. A task is passed on only through
                    // onItemClick.
                    override fun onItemMove(fromPosition: Int, toPosition: Int) {}
                    override fun onItemClick(view: View, item: Task, pos: Int) {
                        listener?.onTaskClick(item)
                    }
                    override fun onDeleteClick(view: View, item: Task, pos: Int) {}
                })
                dreamFolderInnerRecyclerview.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
                dreamFolderInnerRecyclerview.adapter = adapter
                // Each bind replaces this click handler, so after recycling a click reports the
                // dream bound most recently, not an earlier one.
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
            // Identity is the dreamId alone; changed fields on the same dream lead to a rebind of
            // the existing row.
            return oldItem.dreamId == newItem.dreamId
        }
    }
}
