/*
 * Shows a dream's tasks as rows in a RecyclerView and reorders them by drag and drop through
 * ItemDragAndDropHelperListener. The adapter stores the caller's mutable list itself, so every
 * add, remove, replace or move changes that list and then sends the matching RecyclerView
 * notification. Row clicks, delete taps and moves are passed to one OnItemListener.
 * setOnItemListener must be called before any row can be tapped or dragged.
 */
package com.calsazo.calsazo.feature.dream.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DreamDetailTaskContentBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.itemhelper.ItemDragAndDropHelperListener

class DreamDetailTaskListAdapter(
    private val tasks: MutableList<Task>
): RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemDragAndDropHelperListener {
    /**
     * Set only through setOnItemListener; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemListener: OnItemListener

    interface OnItemListener {
        fun onItemMove(fromPosition: Int, toPosition: Int)
        fun onDeleteClick(view: View, task: Task, position: Int)
        fun onItemClick(view: View, task: Task, position: Int)
    }

    fun addTask(task: Task) {
        tasks.add(task)
        // After the append, lastIndex is the new row's index: adding to three tasks notifies
        // position 3.
        notifyItemInserted(tasks.lastIndex)
    }

    fun removeTask(position: Int) {
        // position must be within 0 until tasks.size, or removeAt throws before any notification
        // is sent.
        tasks.removeAt(position)
        notifyItemRemoved(position)
    }
    
    /**
     * Returns the live backing list, not a copy, so it reflects later moves and edits.
     */
    fun getTasks(): List<Task> = tasks

    @SuppressLint("NotifyDataSetChanged")
    fun replaceTasks(items: List<Task>) {
        // Clearing and refilling in place keeps the list reference shared with the caller;
        // notifyDataSetChanged then redraws every row because individual changes are not computed.
        tasks.clear()
        tasks.addAll(items)
        notifyDataSetChanged()
    }

    fun setOnItemListener(itemListener: OnItemListener) {
        this.itemListener = itemListener
    }
    
    inner class DreamDetailTaskListViewHolder(private val binding: DreamDetailTaskContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind (item: Task) {
            binding.dreamDetailTaskTextview.text = item.description
            // Accomplished tasks hide the due-date and reminder block and show the completion date
            // instead; open tasks do the opposite.
            BindingAdapters.setVisible(binding.dreamDetailTaskDuedateReminderLayout, !item.isAccomplished)
            BindingAdapters.setVisible(binding.dreamDetailTaskAccomplishedDateTextview, item.isAccomplished)
            binding.dreamDetailTaskAccomplishedDateTextview.text = DateUtil.formatDateTime(item.accomplishedAt, "yyyy.MM.dd")
            // Both branches set every color and the icon's visibility, so a recycled row never
            // keeps styling from the task it showed before.
            if (item.isAccomplished) {
                binding.dreamDetailTaskTextview.setTextColor(itemView.context.getColor(R.color.textInactive))
                binding.dreamDetailTaskDuedateImageview.setColorFilter(itemView.context.getColor(R.color.textInactive))
                binding.dreamDetailTaskDuedateTextview.setTextColor(itemView.context.getColor(R.color.textInactive))
                binding.dreamDetailTaskAccomplishedImageview.visibility = View.VISIBLE
            } else {
                binding.dreamDetailTaskTextview.setTextColor(itemView.context.getColor(R.color.textDefault))
                binding.dreamDetailTaskDuedateImageview.setColorFilter(itemView.context.getColor(R.color.textSub))
                binding.dreamDetailTaskDuedateTextview.setTextColor(itemView.context.getColor(R.color.textSub))
                binding.dreamDetailTaskAccomplishedImageview.visibility = View.GONE
            }
            // The listener is reassigned on each bind, and adapterPosition is read at tap time, so
            // it follows any moves made after binding.
            binding.taskContentDeleteButton.setOnThrottleClickListener {
                itemListener.onDeleteClick(itemView, item, adapterPosition)
            }

            // With no due date, the empty placeholder replaces the date layout.
            BindingAdapters.setVisible(binding.dreamDetailTaskDuedateEmptyview, item.dueDate == null)
            BindingAdapters.setVisible(binding.dreamDetailTaskDuedateLayout, item.dueDate != null)
            binding.dreamDetailTaskDuedateTextview.text = DateUtil.formatDate(item.dueDate,"MMM dd, yyyy")

            // The dot and the reminder layout are both shown only when reminderAt is set.
            BindingAdapters.setVisible(binding.dreamDetailTaskReminderOval, item.reminderAt != null)
            BindingAdapters.setVisible(binding.dreamDetailTaskReminderLayout, item.reminderAt != null)
            binding.dreamDetailTaskReminderTextview.text = DateUtil.formatDateTime(item.reminderAt, "MMM dd, yyyy, hh:mm a")

            binding.swipeView.setOnThrottleClickListener {
                itemListener.onItemClick(itemView, item, adapterPosition)
            }
        }
    }

    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        // The task is removed first and then inserted at toPosition in the shortened list: moving
        // 0 to 2 in [A, B, C] gives [B, C] and then [B, C, A].
        val item = tasks[fromPosition]
        tasks.removeAt(fromPosition)
        tasks.add(toPosition, item)
        notifyItemMoved(fromPosition, toPosition)
        // The listener is called after the list and view are already updated, with the same two
        // positions.
        itemListener.onItemMove(fromPosition, toPosition)
    }

    override fun getItemCount(): Int {
        return tasks.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only this holder type.
        val dreamDetailTaskListHolder = holder as DreamDetailTaskListViewHolder
        dreamDetailTaskListHolder.bind(tasks[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dream_detail_task_content, parent, false)
        val binding = DreamDetailTaskContentBinding.bind(view)
        return DreamDetailTaskListViewHolder(binding)
    }
}
