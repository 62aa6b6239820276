package com.calsazo.calsazo.feature.unassigned.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.calsazo.feature.unassigned.view.GoalWithSelectableTodo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AssignTodoViewModel(
    private val todoRepository: TodoRepository,
) : ViewModel() {

    /**
     * Null until the first fetch finishes, which tells "not loaded" apart from an empty goal list.
     */
    private val _goals = MutableStateFlow<List<GoalWithSelectableTodo>?>(null)
    val goals: StateFlow<List<GoalWithSelectableTodo>?> = _goals.asStateFlow()

    /**
     * Created with no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    private val _clickEvent = MutableSharedFlow<TodoAssignClickEvent>()
    val clickEvent: SharedFlow<TodoAssignClickEvent> = _clickEvent.asSharedFlow()

    private val _isSaveButtonEnabled = MutableStateFlow(false)
    val isSaveButtonEnabled: StateFlow<Boolean> = _isSaveButtonEnabled.asStateFlow()

    init {
        viewModelScope.launch {
            fetchGoals()
        }
    }

    suspend fun fetchGoals() {
        val activeGoals =
            Goals(
                todoRepository.getGoals()
                    .filter { !it.isAccomplished() },
            ).sortByCustomOrderDesc()
                .map {
                    GoalWithSelectableTodo(it, emptyList())
                }
        _goals.value = activeGoals
        // A freshly fetched list has no selections, so saving is turned off again.
        _isSaveButtonEnabled.value = false
    }

    val selectedTodos: List<String>
        get() {
            val goals = _goals.value ?: return emptyList()
            // Ids come out in goal order, then in each goal's own selection order.
            return goals.flatMap { it.selectedTodoIds }
        }

    suspend fun deleteParentDream() {
        selectedTodos.forEach { todoId ->
            todoRepository.moveTodoToUnassignedGoal(todoId)
        }
    }

    suspend fun updateParentDream(
        newParentGoal: Goal,
    ) {
        selectedTodos.forEach { todoId ->
            if (!newParentGoal.isUnassigned()) {
                todoRepository.assignDreamOfTodo(
                    newParentGoal.goalId,
                    todoId,
                )
            } else {
                todoRepository.moveTodoToUnassignedGoal(todoId)
            }
        }
    }

    fun toggleTodoSelection(todo: Todo) {
        val goalsPrev = _goals.value
        val goals = goalsPrev?.map { goal ->
            if (goal.goal.goalId == todo.parentGoalInfo?.parentGoalId) {
                // With selection [a], toggling a gives [] and toggling b gives [a, b].
                val hasTodo = goal.selectedTodoIds.contains(todo.todoId)
                return@map if (hasTodo) {
                    GoalWithSelectableTodo.withSelectedTodoIds(goal,
                        goal.selectedTodoIds - todo.todoId)
                } else {
                    GoalWithSelectableTodo.withSelectedTodoIds(goal,
                        goal.selectedTodoIds + todo.todoId)
                }
            }
            return@map goal
        }
        // A null or empty list disables saving; otherwise one non-empty selection in any goal
        // enables it.
        val isEnabled = if (goals.isNullOrEmpty()) false
        else goals.any { goal -> goal.selectedTodoIds.isNotEmpty() }
        _isSaveButtonEnabled.value = isEnabled
        _goals.value = goals
    }

    fun onBackClick() {
        viewModelScope.launch {
            _clickEvent.emit(TodoAssignClickEvent.BackClick)
        }
    }

    fun onSaveClick() {
        // Save taps are ignored while nothing is selected.
        if (_isSaveButtonEnabled.value == false) return
        viewModelScope.launch {
            _clickEvent.emit(TodoAssignClickEvent.SaveClick)
        }
    }
}
