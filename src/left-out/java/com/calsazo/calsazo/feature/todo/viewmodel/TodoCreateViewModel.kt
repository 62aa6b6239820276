package com.calsazo.calsazo.feature.todo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.todo.model.ParentGoalInfo
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.repository.TodoRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TodoCreateViewModel(
    private val todoRepository: TodoRepository
) : ViewModel() {

    /**
     * Stays null until updateTodo is called, and parent-dream updates are dropped while it is
     * null.
     */
    private val _todo = MutableStateFlow<Todo?>(null)
    val todo: StateFlow<Todo?> = _todo

    fun updateTodo(todo: Todo?) {
        _todo.value = todo
    }

    fun updateParentDream(dreamId: String, dreamDescription: String) {
        viewModelScope.launch {
            val goalResult = todoRepository.getGoalById(dreamId)
            if (goalResult.isSuccess) {
                // New todo is ordered after the goal's existing child todos
                val totalChild = goalResult.getOrThrow().childTodos.size

                updateTodo(
                    todo
                        .value
                        ?.withParentGoalInfo(
                            ParentGoalInfo(
                                goalId = dreamId,
                                description = dreamDescription
                            )
                        )
                        ?.withAscOrderInGoal(
                            totalChild
                        )
                )
            }
        }
    }
}
