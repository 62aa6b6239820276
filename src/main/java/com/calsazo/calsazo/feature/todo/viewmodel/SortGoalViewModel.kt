package com.calsazo.calsazo.feature.todo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.repository.TodoRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SortGoalViewModel(
    private val todoRepository: TodoRepository
): ViewModel() {
    private val _goals = MutableStateFlow<Goals?>(null)
    val goals = _goals.asStateFlow()

    /**
     * No replay or buffer is configured, so a click emitted while nothing collects is dropped
     * rather than delivered later.
     */
    private val _clickEvent = MutableSharedFlow<SortGoalClickEvent>()
    val clickEvent = _clickEvent.asSharedFlow()

    private val _isSaveButtonVisible = MutableStateFlow(true)
    val isSaveButtonVisible = _isSaveButtonVisible.asStateFlow()

    init {
        viewModelScope.launch {
            val goals = todoRepository.getGoalsWithTodos()
            _goals.value = Goals(goals.filter { !it.isAccomplished() })
        }
    }

    fun onBackClick() {
        viewModelScope.launch {
            _clickEvent.emit(SortGoalClickEvent.BackClick)
        }
    }

    fun hideSaveButton() {
        _isSaveButtonVisible.value = false
    }

    fun onSaveClick() {
        viewModelScope.launch {
            _clickEvent.emit(SortGoalClickEvent.SaveClick)
        }
    }

    fun showSaveButton() {
        _isSaveButtonVisible.value = true
    }

    suspend fun saveGoals() {
        // Goals stay null until the init load finishes, so saving before that writes nothing.
        _goals.value?.let { todoRepository.updateGoals(*it.toTypedArray()) }
    }

    fun reorderGoals(orderedGoals: List<Goal>) {
        // The first item in the list gets the highest order value
        val reorderedGoals = orderedGoals.mapIndexed { i, goal ->
            goal.updateAscOrder(orderedGoals.size - i - 1)
        }
        // Only the goals passed in are kept, so a goal left out of orderedGoals is dropped from
        // the state and from the next save.
        _goals.value = Goals(reorderedGoals)
    }

    fun updateGoalTodoOrder(goal: Goal, orderedTodos: List<Todo>) {
        // The first todo in the list gets the highest order value
        val newGoal = goal.replaceTodos(ArrayList(orderedTodos.mapIndexed { i, todo ->
            todo.withAscOrderInGoal(orderedTodos.size - i - 1)
        }))
        _goals.value = _goals.value?.replaceGoal(newGoal)
    }
}
