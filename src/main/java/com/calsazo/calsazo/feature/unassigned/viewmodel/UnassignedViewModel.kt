package com.calsazo.calsazo.feature.unassigned.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.model.Todos
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.calsazo.feature.dream.view.list.FilterType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class UnassignedViewModel(
    private val todoRepository: TodoRepository
) : ViewModel() {

    /**
     * Starts at VIEW_ALL, and because a StateFlow always holds a value, both combined flows emit
     * as soon as goal data arrives.
     */
    private val _currentFilterType = MutableStateFlow<FilterType>(FilterType.VIEW_ALL)
    val currentFilterType: StateFlow<FilterType> = _currentFilterType.asStateFlow()

    fun updateFilterType(filterType: FilterType) {
        _currentFilterType.value = filterType
    }

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is lost.
     */
    private val _clickEvent = MutableSharedFlow<UnassignedClickEvent>()
    val clickEvent: SharedFlow<UnassignedClickEvent> = _clickEvent.asSharedFlow()

    /**
     * Each kept goal gets this ViewModel's click and long-click handlers through withTodoOnClick
     * and withTodoOnLongClick before its habits and tasks are pooled below.
     */
    private val goalFlow = todoRepository.getGoalsFlow().map { goalList ->
        goalList.filter { it.isDeleted() == false && it.isUnassigned() }
            .map { goal ->
                goal.withTodoOnClick(::onTodoClick).withTodoOnLongClick(::onTodoLongClick)
            }
    }

    /**
     * Pools every goal's habits, drops deleted ones, then applies the custom order.
     */
    private val unassignedHabits: Flow<Todos> = goalFlow.map { goalList ->
        Todos(
            goalList.flatMap { goal ->
                goal.habits
            }.filter { !it.isDeleted }
        ).sortByCustomOrderInGoalDesc()
    }

    /**
     * Same as above, but built from every goal's tasks.
     */
    private val unassignedTasks: Flow<Todos> = goalFlow.map { goalList ->
        Todos(
            goalList.flatMap { goal ->
                goal.tasks
            }.filter { !it.isDeleted }
        ).sortByCustomOrderInGoalDesc()
    }

    /**
     * For example, picking ONGOING re-emits only habits whose isAccomplished is false, and a later
     * goal update is filtered by the filter already chosen.
     */
    val unassignedHabitsFlow: Flow<List<Todo>> =
        currentFilterType.combine(unassignedHabits) { filterType, habits ->
            when (filterType) {
                FilterType.VIEW_ALL -> habits
                FilterType.ONGOING -> habits.filter { !it.isAccomplished }
                FilterType.ACHIEVED -> habits.filter { it.isAccomplished }
            }
        }

    val unassignedTasksFlow: Flow<List<Todo>> =
        currentFilterType.combine(unassignedTasks) { filterType, tasks ->
            when (filterType) {
                FilterType.VIEW_ALL -> tasks
                FilterType.ONGOING -> tasks.filter { !it.isAccomplished }
                FilterType.ACHIEVED -> tasks.filter { it.isAccomplished }
            }
        }

    fun deleteTodo(todo: Todo) {
        // Runs in a new scope on Dispatchers.IO rather than viewModelScope, so the delete is not
        // cancelled when the ViewModel is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            todoRepository.deleteTodo(todo)
        }
    }

    suspend fun getUnassignedGoalId(): String? {
        // Gives null when the lookup result is a failure.
        val unassignedGoal = todoRepository.getUnassignedGoal().getOrNull()
        return unassignedGoal?.goalId
    }

    suspend fun updateTodoColor(todo: Todo, color: String) {
        val updatedTodo = todo.withColor(color)
        todoRepository.updateTodos(updatedTodo)
    }

    private fun onTodoClick(todo: Todo) {
        viewModelScope.launch {
            _clickEvent.emit(UnassignedClickEvent.TodoClick(todo))
        }
    }

    private fun onTodoLongClick(todo: Todo): Boolean {
        viewModelScope.launch {
            _clickEvent.emit(UnassignedClickEvent.TodoLongClick(todo))
        }
        // Returns true to report the long click as handled; the event itself is emitted later by
        // the launched coroutine.
        return true
    }
}
