package com.calsazo.calsazo.feature.todo.viewmodel

private suspend fun TodoDetailViewModel.runDeleteParentDream() {
    todoRepository.getUnassignedGoal()
        .onSuccess { goal ->
            val currentTodo = todo.value
            updateTodo(
                currentTodo
                    ?.withParentGoalInfo(null)
                    ?.withAscOrderInGoal(goal.childTodos.size)
            )
        }
}
