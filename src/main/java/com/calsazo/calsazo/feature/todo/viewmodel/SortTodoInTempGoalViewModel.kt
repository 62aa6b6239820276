package com.calsazo.calsazo.feature.todo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.model.Todos
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SortTodoInTempGoalViewModel : ViewModel() {

    private val _habitsAndTasksFlow = MutableStateFlow<Todos?>(null)
    val habitsAndTasks = _habitsAndTasksFlow.asStateFlow()

    private val _clickEvent = MutableSharedFlow<SortTodoClickEvent>()
    val clickEvent = _clickEvent.asSharedFlow()


    private val _isSaveButtonVisible = MutableStateFlow<Boolean>(true)
    val isSaveButtonVisible = _isSaveButtonVisible.asStateFlow()


    fun publishIncompleteTodos(todos: List<Todo>?) {
        todos?.let {
            val incompleteTodos = it.filter { todo -> todo.isAccomplished.not() }
            _habitsAndTasksFlow.value =
                Todos(incompleteTodos).sortByCustomOrderInGoalDesc()
        }
    }

    fun hideSaveButton() {
        _isSaveButtonVisible.value = false
    }

    fun showSaveButton() {
        _isSaveButtonVisible.value = true
    }

    fun onBackClick() {
        // The shared flow has no replay, so an event emitted while nothing collects is lost.
        viewModelScope.launch {
            _clickEvent.emit(SortTodoClickEvent.BackClick)
        }
    }

    fun onSaveClick() {
        viewModelScope.launch {
            _clickEvent.emit(SortTodoClickEvent.SaveClick)
        }
    }

    // The first item in the list gets the highest order value.
    fun updateTodoOrder(todos: List<Todo>) {
        _habitsAndTasksFlow.value = Todos(todos.mapIndexed { index, todo -> todo.withAscOrderInGoal(todos.size - index - 1) })
    }
}
