package com.calsazo.calsazo.feature.unassigned.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.AssignTodoListGoalContentBinding
import com.calsazo.calsazo.feature.unassigned.viewmodel.AssignTodoViewModel

class AssignGoalListAdapter(
    private val viewModel: AssignTodoViewModel,
) : ListAdapter<GoalWithSelectableTodo, AssignGoalListAdapter.AssignGoalRecyclerViewHolder>(
    GoalWithSelectableTodoDiffCallback
) {
    /**
     * Receives each holder as it is created in onCreateViewHolder.
     */
    private val viewHolders = ArrayList<AssignGoalRecyclerViewHolder>()

    /**
     * Every row shares one view type, the row layout's resource id, so any holder can be recycled
     * for any goal.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.assign_todo_list_goal_content
    }

    override fun onBindViewHolder(holder: AssignGoalRecyclerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AssignGoalRecyclerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            AssignTodoListGoalContentBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        return AssignGoalRecyclerViewHolder(binding, viewModel).apply { viewHolders.add(this) }
    }

    inner class AssignGoalRecyclerViewHolder(
        private val binding: AssignTodoListGoalContentBinding,
        private val viewModel: AssignTodoViewModel
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: GoalWithSelectableTodo) {
            val (goal, selectedTodos) = data

            binding.goal = goal
            binding.executePendingBindings()

            // Only todos that are not yet accomplished can be assigned
            val adapter = AssignTodoListAdapter(viewModel, selectedTodos)
            adapter.submitList(
                goal.childTodos.filter { !it.isAccomplished }
            )

            binding.todoHabitsAndTasksRecyclerView.adapter = adapter
            binding.todoHabitsAndTasksRecyclerView.itemAnimator = null
        }
    }

    object GoalWithSelectableTodoDiffCallback : DiffUtil.ItemCallback<GoalWithSelectableTodo>() {
        override fun areItemsTheSame(
            oldItem: GoalWithSelectableTodo,
            newItem: GoalWithSelectableTodo
        ): Boolean = oldItem.goal.goalId == newItem.goal.goalId

        override fun areContentsTheSame(
            oldItem: GoalWithSelectableTodo,
            newItem: GoalWithSelectableTodo
        ): Boolean = oldItem == newItem
    }
}
