package com.calsazo.calsazo.feature.dream.view.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.calsazo.databinding.GoalTaskContentBinding
import com.calsazo.calsazo.global.diffcallback.TodoDiffCallback

class TaskListAdapter: ListAdapter<Todo, RecyclerView.ViewHolder>(TodoDiffCallback) {

    /**
     * viewType is ignored because getItemViewType is not overridden, so every row uses the task
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = GoalTaskContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaskViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates TaskViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TaskViewHolder).bind(getItem(position))
    }

    inner class TaskViewHolder(private val binding: GoalTaskContentBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(todo: Todo) {
            binding.model = todo
            (todo.getLatestRoutine() as? Routine.TaskRoutine)?.let { routine -> binding.routine = routine }

            binding.executePendingBindings()
        }
    }

}
