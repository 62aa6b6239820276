package com.calsazo.calsazo.feature.todo.view.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Todos
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.TodoViewTypeDreamContentBinding
import com.calsazo.calsazo.feature.todo.viewmodel.TodoViewModel
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The todo tab in the dream view: one row per dream, with the dream's habits and tasks of the
 * selected date in a nested todo list.
 */
class GoalListAdapter(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val viewModel: TodoViewModel
) : ListAdapter<Goal, GoalListAdapter.GoalViewHolder>(GoalDiffCallback) {

    /**
     * The ad is read on each bind, so assigning it only shows up in rows that are bound again
     * afterwards.
     */
    private var nativeAd: NativeAd? = null

    object GoalDiffCallback : DiffUtil.ItemCallback<Goal>() {
        /**
         * Rows are matched by goalId, so a goal whose other fields change is rebound in place
         * rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: Goal, newItem: Goal): Boolean = oldItem.goalId == newItem.goalId

        override fun areContentsTheSame(oldItem: Goal, newItem: Goal): Boolean = oldItem == newItem
    }

    /**
     * The ad goes into the last dream's todo list; null takes it out.
     */
    fun setNativeAd(nativeAd: NativeAd?) {
        this.nativeAd = nativeAd
        // With an empty list there is nothing to rebind. Otherwise only the last row carries the
        // ad; for example, with 3 goals, position 2 is rebound.
        if (itemCount > 0) notifyItemChanged(itemCount - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalViewHolder {
        val binding: TodoViewTypeDreamContentBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.todo_view_type_dream_content, parent, false)
        return GoalViewHolder(binding)
    }

    override fun onCurrentListChanged(previousList: MutableList<Goal>, currentList: MutableList<Goal>) {
        // If there is no ad, or the last goal is unchanged, no row's ad changes. For example,
        // going from [A,B] to [A,B,C], B (now at index 1) is rebound without the ad and C at index
        // 2 is rebound with it.
        if (nativeAd == null || previousList.lastOrNull()?.goalId == currentList.lastOrNull()?.goalId) return
        previousList.lastOrNull()?.let { oldLast ->
            val oldLastPosition = currentList.indexOfFirst { it.goalId == oldLast.goalId }
            if (oldLastPosition >= 0) notifyItemChanged(oldLastPosition)
        }
        if (currentList.isNotEmpty()) notifyItemChanged(currentList.size - 1)
    }

    override fun onBindViewHolder(holder: GoalViewHolder, position: Int) {
        holder.bind(getItem(position), if (position == itemCount - 1) nativeAd else null)
    }

    inner class GoalViewHolder(private val binding: TodoViewTypeDreamContentBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder keeps one nested adapter and reuses it across binds when the holder is
         * recycled.
         */
        private val todosAdapter = TodoListAdapter(lifecycleScope, viewModel)

        init {
            binding.todoHabitsAndTasksRecyclerView.adapter = todosAdapter
            // A null animator disables item animations, so refilling the nested list on every bind
            // does not animate its rows.
            binding.todoHabitsAndTasksRecyclerView.itemAnimator = null
        }

        fun bind(goal: Goal, nativeAd: NativeAd?) {
            binding.goal = goal
            // This reads the value once and does not observe it, so later changes appear only
            // after this row is rebound. A null value gives an empty nested list.
            val todos = viewModel.habitsAndTasks.value.orEmpty()
                .filter { it.parentGoalInfo?.parentGoalId == goal.goalId }
            todosAdapter.setNativeAd(nativeAd)
            todosAdapter.submitListWithConditionalAd(Todos(todos))
            // This applies the goal binding now instead of at the next frame, so a recycled holder
            // never shows the previous goal.
            binding.executePendingBindings()
        }
    }
}
