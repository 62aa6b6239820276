/*
 * Exposes the to-dos of goals whose isUnassigned() is true as a list narrowed by a selectable
 * completion filter. The repository's goal stream is flattened into non-habit, non-deleted to-dos,
 * then combined with the filter state so a change to either re-emits the list. Deleting a task
 * goes through the repository and then clears the remembered selection.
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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class UnassignedTaskViewModel(
    private val todoRepository: TodoRepository
) : ViewModel() {

    private var selectedTaskId: String? = null

    private val _currentFilterType = MutableStateFlow(FilterType.VIEW_ALL)
    val currentFilterType: StateFlow<FilterType> = _currentFilterType.asStateFlow()

    /**
     * Sorting puts unaccomplished to-dos first, newest offlineCreatedAt first within each group;
     * e.g. A(done, 5), B(open, 3), C(open, 9) becomes C, B, A.
     */
    val unassignedTasksFlow: Flow<List<Todo>> = combine(
        currentFilterType,
        todoRepository.getGoalsFlow().map { goals ->
            goals.filter { it.isUnassigned() }   // the unassigned goal only
                .flatMap { goal ->
                    goal.childTodos
                }
                .filter { !it.isHabit && !it.isDeleted }   // 미할당 Task만
                .sortedWith(
                    compareBy<Todo> { it.isAccomplished }.thenByDescending { it.offlineCreatedAt }
                )
        }
    ) { filterType, unassignedTodo ->
        when (filterType) {
            // Filtering runs after sorting, so each filter keeps that order.
            FilterType.VIEW_ALL -> unassignedTodo
            FilterType.ONGOING -> unassignedTodo.filter { !it.isAccomplished }
            FilterType.ACHIEVED -> unassignedTodo.filter { it.isAccomplished }
        }
    }

    fun deleteTask(todo: Todo) {
        CoroutineScope(Dispatchers.IO).launch {
            todoRepository.deleteTodo(todo)
            // Cleared only after deleteTodo returns, on an IO thread.
            selectedTaskId = null
        }
    }

    fun setFilterType(filterType: FilterType) {
        // StateFlow ignores an equal value, so reselecting the current filter emits nothing.
        _currentFilterType.value = filterType
    }

    fun setSelectedTaskId(taskId: String?) {
        selectedTaskId = taskId
    }
}
