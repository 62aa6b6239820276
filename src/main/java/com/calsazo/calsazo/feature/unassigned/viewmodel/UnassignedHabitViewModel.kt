/*
 * Exposes the habits of unassigned goals as a flow narrowed by a selectable filter, and deletes
 * habits through the repository. Each goals emission is flattened into the goals' non-deleted
 * habit children and sorted, and combine re-emits when either the goals or the filter changes.
 */
package com.calsazo.calsazo.feature.unassigned.viewmodel

import androidx.lifecycle.ViewModel
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.calsazo.feature.dream.view.list.FilterType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class UnassignedHabitViewModel(
    private val todoRepository: TodoRepository,
) : ViewModel() {
    private var selectedHabitId : String? = null

    private val _currentFilterType = MutableStateFlow(FilterType.VIEW_ALL)
    val currentFilterType = _currentFilterType.asStateFlow()

    val unassignedHabitsFlow: Flow<List<Todo>> = combine(
        currentFilterType,
        todoRepository.getGoalsFlow().map {
            // Open habits sort before accomplished ones because false orders before true, then by
            // descending ascOrder, so ascOrder values 3 and 1 on open habits come first, in that
            // order.
            it.filter { it.isUnassigned() }
                .flatMap { it.childTodos }
                .filter { it.isDeleted == false && it.isHabit }
                .sortedWith(
                    compareBy<Todo> { it.isAccomplished == true }
                        .thenByDescending { it.ascOrder })
        }
    ) { filterType, habits ->
        when (filterType) {
            FilterType.VIEW_ALL -> habits
            // A habit whose isAccomplished is null counts as ongoing here, and VIEW_ALL keeps it
            // too.
            FilterType.ONGOING -> habits.filter { it.isAccomplished != true }
            FilterType.ACHIEVED -> habits.filter { it.isAccomplished == true }
        }
    }

    fun deleteHabit(todo: Todo) {
        // The selection is cleared only after deleteTodo returns.
        CoroutineScope(Dispatchers.IO).launch {
            todoRepository.deleteTodo(todo)
            setSelectedHabitId(null)
        }
    }

    fun setFilterType(filterType: FilterType) {
        // Setting the filter makes combine re-run with the latest habit list.
        _currentFilterType.value = filterType
    }

    fun setSelectedHabitId(selectedHabitId: String?) {
        this.selectedHabitId = selectedHabitId
    }
}
