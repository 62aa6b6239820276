package com.calsazo.calsazo.feature.todo.view.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.model.Todos
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.AdAdmobTodayContentBinding
import com.calsazo.calsazo.databinding.TodoHabitContentBinding
import com.calsazo.calsazo.databinding.TodoTaskContentBinding
import com.calsazo.calsazo.feature.todo.viewmodel.TodoViewModel
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.launch
import java.time.LocalDate

class TodoListAdapter(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val viewModel: TodoViewModel
) : ListAdapter<TodoListAdapter.Item, RecyclerView.ViewHolder>(TodoItemDiffCallback) {

    /**
     * Stays null until setNativeAd is called, and is read again each time the ad row is bound.
     */
    private var nativeAd: NativeAd? = null

    // Incremented per rebuild; only the most recently started rebuild may submit its list.
    private var updateGeneration = 0

    sealed class Item {
        /**
         * selectedDate is taken when the list is built, so a date change creates new items that
         * the diff can compare.
         */
        data class TodoItem(val goal: Goal?, val todo: Todo, val selectedDate: LocalDate?) : Item()
        data object AdItem : Item()
    }

    object TodoItemDiffCallback : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
            if (oldItem is Item.TodoItem && newItem is Item.TodoItem) {
                oldItem.todo.todoId == newItem.todo.todoId
            } else {
                oldItem is Item.AdItem && newItem is Item.AdItem
            }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean =
            if (oldItem is Item.TodoItem && newItem is Item.TodoItem) {
                // The old item's routine type decides the rule. For TASK rows, a change in
                // selectedDate alone counts as changed content and causes a rebind, while habit
                // rows ignore the date.
                if (oldItem.todo.routineType == RoutineType.TASK) {
                    oldItem.todo == newItem.todo && oldItem.selectedDate == newItem.selectedDate
                } else {
                    oldItem.todo == newItem.todo
                }
            } else {
                oldItem is Item.AdItem && newItem is Item.AdItem
            }
    }

    companion object {
        private fun updateList(
            adapter: TodoListAdapter,
            isAdmobVisible: Boolean
        ) {
            // The counter goes up before the launch. For example, rebuilds 1 and 2 start; if 1
            // finishes its goal lookups after 2 has run, it sees updateGeneration == 2 and drops
            // its list.
            val generation = ++adapter.updateGeneration
            adapter.lifecycleScope.launch {
                val mutableList = mutableListOf<Item>()
                // currentTodoList is read when the coroutine runs, not at the call, so it reflects
                // the latest submit.
                adapter.currentTodoList.forEach { todo ->
                    val goal = todo.parentGoalInfo?.parentGoalId?.let { goalId ->
                        adapter.viewModel.getGoalByGoalId(goalId).getOrNull()
                    }
                    mutableList.add(Item.TodoItem(goal, todo, adapter.viewModel.selectedDate.value.currentDate))
                }

                // 광고는 목록 맨 끝에 추가
                val finalList = if (isAdmobVisible) {
                    mutableList + Item.AdItem
                } else {
                    mutableList
                }

                if (generation == adapter.updateGeneration) {
                    adapter.submitList(finalList)
                }
            }
        }
    }

    private var currentTodoList: List<Todo> = emptyList()

    fun setNativeAd(nativeAd: NativeAd?) {
        this.nativeAd = nativeAd
        // Rebinds the last position, which holds the ad row when ads are visible.
        notifyItemChanged(itemCount - 1)
    }

    init {
        lifecycleScope.launch {
            CalsazoApplication.isAdmobVisible.collect { isAdmobVisible ->
                updateList(this@TodoListAdapter, isAdmobVisible)
            }
        }
    }

    fun submitListWithConditionalAd(currentTodoList: Todos) {
        // This must be stored first because updateList reads this field, not a parameter.
        this.currentTodoList = currentTodoList

        // updateList starts its own coroutine, so the generation is increased only when this outer
        // coroutine runs.
        lifecycleScope.launch {
            updateList(
                adapter = this@TodoListAdapter,
                isAdmobVisible = CalsazoApplication.isAdmobVisible.value
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is Item.TodoItem -> {
                when (item.todo.routineType) {
                    RoutineType.DAYS -> ViewType.DAYS.value
                    RoutineType.FREQUENCY -> ViewType.FREQUENCY.value
                    RoutineType.TASK -> ViewType.TASK.value
                }
            }
            is Item.AdItem -> ViewType.AD.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // 지정된 뷰 타입 값에 해당하는 ViewType 찾기
        val enumViewType = ViewType.entries.find { it.value == viewType }
            ?: throw IllegalArgumentException("Invalid view type")

        return when (enumViewType) {
            ViewType.DAYS -> {
                // DAYS and FREQUENCY use the same habit layout but different holders.
                val binding: TodoHabitContentBinding = DataBindingUtil.inflate(inflater, R.layout.todo_habit_content, parent, false)
                TodoListDaysHabitViewHolder(binding, viewModel)
            }
            ViewType.FREQUENCY -> {
                val binding: TodoHabitContentBinding = DataBindingUtil.inflate(inflater, R.layout.todo_habit_content, parent, false)
                TodoListFrequencyHabitViewHolder(binding, viewModel)
            }
            ViewType.TASK -> {
                val binding: TodoTaskContentBinding = DataBindingUtil.inflate(inflater, R.layout.todo_task_content, parent, false)
                TodoListTaskViewHolder(binding, viewModel)
            }
            ViewType.AD -> {
                // The ad layout is inflated directly and then bound, instead of going through
                // DataBindingUtil.
                val binding = AdAdmobTodayContentBinding.bind(inflater.inflate(R.layout.ad_admob_today_content, parent, false))
                AdMobViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is Item.TodoItem -> {
                // The holder class follows the view type set by getItemViewType. Only task holders
                // receive the selected date.
                when (holder) {
                    is TodoListDaysHabitViewHolder -> holder.bind(item.goal, item.todo)
                    is TodoListFrequencyHabitViewHolder -> holder.bind(item.goal, item.todo)
                    is TodoListTaskViewHolder -> {
                        holder.bind(item.goal, item.todo, item.selectedDate)
                    }
                }
            }
            is Item.AdItem -> {
                (holder as AdMobViewHolder).bind(nativeAd)
            }
        }
    }

    enum class ViewType(val value: Int) {
        /**
         * These ids go both ways: getItemViewType returns them and onCreateViewHolder maps them
         * back, so they must stay unique.
         */
        DAYS(0), FREQUENCY(1), TASK(2), AD(3)
    }

}
