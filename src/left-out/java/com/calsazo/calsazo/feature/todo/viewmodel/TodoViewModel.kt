package com.calsazo.calsazo.feature.todo.viewmodel

import android.content.SharedPreferences
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.repository.TodoRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
@RequiresApi(Build.VERSION_CODES.S)
class TodoViewModel @Inject constructor(
    private val todoRepository: TodoRepository,
    private val sharedPreferences: SharedPreferences,
) : ViewModel() {

    init {
        viewModelScope.launch {
            todoRepository.goalsFlow.collect { goals ->
                val allGoals = goals
                    .withPeriod(::onGoalClick, ::onGoalLongClick)
                    .withFields(::onTodoClick, ::onTodoLongClick, ::onTodoCheck, ::onTodoCheckBoxLongClick)
                _allGoals.value = allGoals
            }
        }
    }

    fun deleteGoal(goal: Goal) = viewModelScope.launch {
        todoRepository.deleteGoals(goal)
        // Runs only after the delete call returns, so the week statuses are read afterwards.
        refreshWeekStatuses()
    }

    fun deleteTodo(todo: Todo) = viewModelScope.launch {
        todoRepository.deleteTodo(todo)
        refreshWeekStatuses()
    }

    fun deleteParentDream() = viewModelScope.launch {
        val allTodosResult = todoRepository.getAllTodos()
        // On failure nothing changes and selectedTodo stays set.
        if (allTodosResult.isSuccess) {
            val allTodos = allTodosResult.getOrThrow()
            selectedTodo = selectedTodo?.withParentGoalInfo(goalId = null)
                ?.withAscOrderInGoal(allTodos.childTodos.size)
            selectedTodo?.let { todo ->
                _allGoals.value = _allGoals.value?.replaceTodo(todo)
                todoRepository.moveTodoToDate(todo, _selectedDate.value.currentDate)
            }
            selectedTodo = null
        }
    }

    fun fetchStreakStatusesByWeek(startDate: LocalDate, endDate: LocalDate) = viewModelScope.launch {
        val streakStatusesResult = todoRepository.getTodosBetween(startDate, endDate)
        if (streakStatusesResult.isSuccess) {
            // On failure the previous statuses are kept.
            _streakStatuses.value = streakStatusesResult.getOrThrow()
        }
    }

    val filterFlow = combine(filterColor, isColorFilterOn) { color, isOn ->
        FilterState(color, isOn)
    }
}
