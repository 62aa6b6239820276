package com.calsazo.calsazo.feature.unassigned.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.AssignTodoListContentBinding
import com.calsazo.calsazo.feature.unassigned.viewmodel.AssignTodoViewModel
import com.calsazo.calsazo.global.diffcallback.TodoDiffCallback

class AssignTodoListAdapter(
    private val viewModel: AssignTodoViewModel,
    private val todoIds: List<String>,
) : ListAdapter<Todo, RecyclerView.ViewHolder>(TodoDiffCallback) {

    override fun getItemViewType(position: Int): Int {
        val currentItem = getItem(position)

        // This is exhaustive over the three routine types, so adding a type stops compilation here
        // until that type is handled.
        return when (currentItem.routineType) {
            RoutineType.DAYS -> RoutineType.DAYS.viewType
            RoutineType.FREQUENCY -> RoutineType.FREQUENCY.viewType
            RoutineType.TASK -> RoutineType.TASK.viewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The binding is chosen by holder class, and a holder of any other class is left unbound.
        when (holder) {
            is AssignHabitViewHolder -> {
                holder.bind(getItem(position))
            }
            is AssignTaskViewHolder -> {
                holder.bind(getItem(position))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when(RoutineType.fromViewType(viewType)) {
            RoutineType.DAYS, RoutineType.FREQUENCY -> {
                val binding: AssignTodoListContentBinding = AssignTodoListContentBinding.inflate(layoutInflater, parent, false)
                AssignHabitViewHolder(binding)
            }
            RoutineType.TASK -> {
                val binding: AssignTodoListContentBinding = AssignTodoListContentBinding.inflate(layoutInflater, parent, false)
                AssignTaskViewHolder(binding)
            }
        }
    }

    inner class AssignTaskViewHolder(
        private val binding: AssignTodoListContentBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Todo) {
            binding.todo = item
            binding.checked = todoIds.contains(item.todoId)
            binding.viewModel = viewModel
            binding.executePendingBindings()
        }
    }

    inner class AssignHabitViewHolder(
        private val binding: AssignTodoListContentBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Todo) {
            binding.todo = item
            // These are the same binding steps as the task holder; the two differ only in which
            // routine types reach them.
            binding.checked = todoIds.contains(item.todoId)
            binding.viewModel = viewModel
            binding.executePendingBindings()
        }
    }
}
