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

class SortTodoViewModel(
    private val todoRepository: TodoRepository
) : ViewModel() {

    private val _habitsAndTasksFlow = MutableStateFlow<Todos?>(null)
    val habitsAndTasks = _habitsAndTasksFlow.asStateFlow()

    private val _clickEvent = MutableSharedFlow<SortTodoClickEvent>()
    val clickEvent = _clickEvent.asSharedFlow()


    private val _isSaveButtonVisible = MutableStateFlow<Boolean>(true)
    val isSaveButtonVisible = _isSaveButtonVisible.asStateFlow()

    init {
        // Collect the incomplete todos of all incomplete goals.
        viewModelScope.launch {
            todoRepository.getGoalsWithTodos().let { allGoals ->
                _habitsAndTasksFlow.value =
                    Goals(allGoals.filter { it.isAccomplished().not() }).collectChildTodos()
                        .filter { it.isAccomplished.not() }.let { Todos(it) }
            }
        }
    }

    fun onBackClick() {
        // With no replay on the shared flow, an event emitted while nothing collects is lost.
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
        // Nothing is passed to the repository while the list is still null, such as before init
        // has loaded it.
        _habitsAndTasksFlow.value?.let {
            todoRepository.updateTodos(*it.toTypedArray())
        }
    }

    // The first item in the list gets the highest order value.
    fun updateTodoOrder(todos: List<Todo>) {
        _habitsAndTasksFlow.value =
            todos.mapIndexed { index, todo -> todo.withAscOrder(todos.size - index - 1) }
                .let { Todos(it) }
    }
}
