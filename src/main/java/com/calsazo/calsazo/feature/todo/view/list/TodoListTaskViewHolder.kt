package com.calsazo.calsazo.feature.todo.view.list

import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.calsazo.databinding.TodoTaskContentBinding
import com.calsazo.calsazo.feature.todo.viewmodel.TodoViewModel
import com.calsazo.calsazo.global.BindingAdapters
import java.time.LocalDate

class TodoListTaskViewHolder(private val binding: TodoTaskContentBinding, viewModel: TodoViewModel)
    : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.taskCheckBoxFrameLayout.setOnClickListener { onCheckClick(viewModel) }
        binding.taskCheckBoxFrameLayout.setOnLongClickListener { onCheckLongClick() }
    }

    fun onCheckClick(todoViewModel: TodoViewModel) {
        val todo = binding.todo ?: return
        todo.onCheck?.invoke(todo)
    }

    fun onCheckLongClick(): Boolean {
        val todo = binding.todo ?: return false
        todo.onCheckBoxLongClick?.invoke(todo)
        return true
    }

    fun bind(goal: Goal?, todo: Todo, date: LocalDate?) {
        goal?.let { binding.goal = goal }
        binding.todo = todo
        // A null date falls back to today's date at the moment of binding.
        binding.date = date ?: LocalDate.now()

        // The task uses isAccomplished for strike-through, where the habit rows use isChecked.
        with(BindingAdapters) { binding.taskDescriptionTextView.setStrikeThrough(todo.isAccomplished) }

        val routine = todo.getLatestRoutine()
        // Only a TaskRoutine is assigned, and any other type leaves the routine from the previous
        // bind in place.
        if (routine is Routine.TaskRoutine)
            binding.routine = routine

        binding.executePendingBindings()
    }

    companion object {
        /** The click dispatcher's entry for a tap on the check box frame. */
        @JvmStatic
        fun onCheckClick(holder: TodoListTaskViewHolder, todoViewModel: TodoViewModel) = holder.onCheckClick(todoViewModel)
    }
}
