package com.calsazo.calsazo.feature.todo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.model.Todos
import com.calsazo.domain.feature.todo.repository.TodoRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SortTodoInGoalViewModel(
    private val todoRepository: TodoRepository
): ViewModel() {

    /**
     * Null until the init load completes, and replaced wholesale on each reorder.
     */
    private val _habitsAndTasksFlow = MutableStateFlow<Todos?>(null)
    val habitsAndTasks = _habitsAndTasksFlow.asStateFlow()

    private val _clickEvent = MutableSharedFlow<SortTodoClickEvent>()
    val clickEvent = _clickEvent.asSharedFlow()

    private val _isSaveButtonVisible = MutableStateFlow(true)
    val isSaveButtonVisible = _isSaveButtonVisible.asStateFlow()

    init {
        viewModelScope.launch {
            val goals = todoRepository.getGoalsWithTodos()
            val todos = Goals(goals.filter { !it.isAccomplished() })
                .collectChildTodos()
                .filter { !it.isAccomplished }
            _habitsAndTasksFlow.value = Todos(todos)
        }
    }

    fun onBackClick() {
        viewModelScope.launch {
            _clickEvent.emit(SortTodoClickEvent.BackClick)
        }
    }

    fun hideSaveButton() {
        _isSaveButtonVisible.value = false
    }

    fun onSaveClick() {
        viewModelScope.launch {
            _clickEvent.emit(SortTodoClickEvent.SaveClick)
        }
    }

    fun showSaveButton() {
        _isSaveButtonVisible.value = true
    }

    suspend fun saveTodos() {
        _habitsAndTasksFlow.value?.let { todoRepository.updateTodos(*it.toTypedArray()) }
    }

    fun reorderTodos(orderedTodos: List<Todo>) {
        // The first item in the list gets the highest order value
        val reorderedTodos = orderedTodos.mapIndexed { i, item ->
            item.withAscOrderInGoal(orderedTodos.size - i - 1)
        }
        _habitsAndTasksFlow.value = Todos(reorderedTodos)
    }
}
