package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.domain.feature.todo.model.ParentGoalInfo

// Attaches the selected todo to the given dream, stores it and clears the selection.
internal suspend fun TodoViewModel.updateParentDreamDetails(
    dreamId: String,
    dreamDescription: String
) {
    todoRepository.getGoalByGoalId(dreamId).onSuccess { dream ->
        val childCount = dream.childTodos.size

        // The order value is the goal's current child count, for example 3 when it already has
        // three children.
        selectedTodo = selectedTodo?.withParentGoalInfo(
            ParentGoalInfo(parentGoalId = dreamId, parentGoalDescription = dreamDescription)
        )?.withAscOrderInGoal(childCount)
        selectedTodo?.let { todo ->
            mutableAllGoals.value = mutableAllGoals.value?.let { Goals(it).replaceTodo(todo) }

            val currentDate = mutableSelectedDate.value.currentDate
            todoRepository.moveTodoToDate(todo, currentDate)
        }
        selectedTodo = null
    }
}
