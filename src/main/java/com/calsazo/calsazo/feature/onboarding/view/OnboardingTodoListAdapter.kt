package com.calsazo.calsazo.feature.onboarding.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.databinding.OnboardingTodoContentBinding
import com.calsazo.calsazo.feature.onboarding.model.SelectableTodo
import com.calsazo.calsazo.feature.onboarding.viewmodel.OnboardingViewModel

/**
 * The sample habits of the first onboarding page. A tap on a row goes to the view model, which
 * toggles that habit's selection.
 */
class OnboardingTodoListAdapter(
    private val viewModel: OnboardingViewModel,
) : ListAdapter<SelectableTodo, OnboardingTodoListAdapter.OnboardingTodoViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingTodoViewHolder {
        val binding = OnboardingTodoContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OnboardingTodoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OnboardingTodoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Declared inner so that bind can reach the adapter's viewModel.
     */
    inner class OnboardingTodoViewHolder(
        private val binding: OnboardingTodoContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(selectableTodo: SelectableTodo) {
            binding.selectableTodo = selectableTodo
            binding.model = selectableTodo.todo
            binding.isSelected = selectableTodo.isSelected
            binding.viewModel = viewModel
            // Applies the new variables now instead of on the next frame, so a recycled row does
            // not briefly show the previous item's values.
            binding.executePendingBindings()
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<SelectableTodo>() {
        override fun areItemsTheSame(oldItem: SelectableTodo, newItem: SelectableTodo): Boolean {
            return oldItem.todo.todoId == newItem.todo.todoId
        }

        override fun areContentsTheSame(oldItem: SelectableTodo, newItem: SelectableTodo): Boolean {
            return oldItem == newItem
        }
    }
}
