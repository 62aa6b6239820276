package com.calsazo.calsazo.feature.dream.view.ai

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.calsazo.databinding.AiGoalListContentBinding
import com.calsazo.calsazo.feature.chat.view.ActionDispatchClickListener

/**
 * The habits the AI suggested for a dream. The delete button of a row tells itemListener and
 * drops the row from the list (the shared click dispatcher's case 10).
 */
class AiHabitListAdapter : ListAdapter<Todo, RecyclerView.ViewHolder>(DiffCallback()) {

    interface OnItemListener {
        fun onItemClick(todo: Todo)
    }

    /**
     * Must be set with setOnItemListener before any delete button is tapped.
     */
    lateinit var itemListener: OnItemListener

    fun setOnItemListener(itemListener: OnItemListener) {
        this.itemListener = itemListener
    }

    inner class AiHabitViewHolder(private val binding: AiGoalListContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(todo: Todo) {
            binding.title.text = todo.description
            binding.deleteButton.setOnClickListener(ActionDispatchClickListener(this@AiHabitListAdapter, 10, todo))
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Todo>() {
        override fun areItemsTheSame(oldItem: Todo, newItem: Todo): Boolean {
            return oldItem.todoId == newItem.todoId
        }

        override fun areContentsTheSame(oldItem: Todo, newItem: Todo): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AiGoalListContentBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
        return AiHabitViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AiHabitViewHolder).bind(getItem(position))
    }
}
