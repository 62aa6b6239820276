package com.calsazo.domain.feature.todo.model

import java.io.Serializable
import java.time.LocalDate
import java.time.LocalDateTime

data class Goals(
    private val goals: List<Goal>
) : List<Goal> by goals, Serializable {

    fun filterTodosShownOrDone(): Goals = Goals(goals.map { it.filterTodosShownOrDone() })

    fun countTasks(): Int = goals.sumOf { goal -> goal.childTodos.countTasks() }

    fun withGoalClickListeners(
        onClick: (Goal) -> Unit,
        onLongClick: (Goal) -> Unit,
    ): Goals = Goals(
        goals.map { goal ->
            goal.copy(onClick = onClick).copy(onLongClick = onLongClick)
        }
    )

    fun withTodoClickListeners(
        onClick: (Todo) -> Unit,
        onLongClick: (Todo) -> Boolean,
        onCheck: (Todo) -> Unit,
        onCheckBoxLongClick: (Todo) -> Unit,
    ): Goals = Goals(
        goals.map { goal ->
            goal
                .withTodoOnClick(onClick)
                .withTodoOnLongClick(onLongClick)
                .withTodoOnCheck(onCheck)
                .withTodoOnCheckBoxLongClick(onCheckBoxLongClick)
        }
    )

    /**
     * Offline creation time and then goalId break ties between equal descriptions, so the
     * resulting order is deterministic.
     */
    fun sortByAlphabeticalAsc(): Goals {
        val sorted = goals
            .map { it.sortTodosByAlphabeticalAsc() }
            .sortedWith(
                compareBy<Goal> { it.description }
                    .thenBy { it.offlineCreatedAt }
                    .thenBy { it.goalId }
            )
        return Goals(sorted)
    }

    fun sortByCreatedDateAsc(): Goals {
        val sorted = goals
            .map { it.sortTodosByCreatedDateAsc() }
            .sortedWith(compareBy(Goal::offlineCreatedAt, Goal::description, Goal::goalId))
        return Goals(sorted)
    }

    /**
     * Every key is descending, including the description and goalId tie-breakers.
     */
    fun sortByCreatedDateDesc(): Goals {
        val sorted = goals
            .map { it.sortTodosByCreatedDateDesc() }
            .sortedWith(
                compareByDescending(Goal::offlineCreatedAt)
                    .thenByDescending(Goal::description)
                    .thenByDescending(Goal::goalId)
            )
        return Goals(sorted)
    }

    fun sortByCustomOrderDesc(): Goals {
        val sorted = goals
            .map { it.sortTodosByCustomOrderInGoalDesc() }
            .sortedWith(
                compareBy<Goal> { it.accomplishedAt != null }
                    .thenByDescending { if (it.accomplishedAt == null) it.ascOrder else Int.MAX_VALUE }
                    .thenByDescending(Goal::accomplishedAt)
                    .thenByDescending(Goal::offlineCreatedAt)
                    .thenBy(Goal::description)
                    .thenBy(Goal::goalId)
            )
        return Goals(sorted)
    }

    fun replaceGoal(new: Goal): Goals {
        // Every goal sharing the id is swapped in. With no match, the result holds the same goals.
        val updated = goals.map { if (it.goalId == new.goalId) new else it }
        return Goals(updated)
    }

    fun replaceTodo(todo: Todo): Goals? {
        val goal: Goal = goals.firstOrNull { it.childTodos.contains(todo) } ?: return null
        val newGoal: Goal = goal.removeTodo(todo)
        // Uses Goal equality, so any goal equal to the found one is also replaced.
        val todoReplaced = goals.map { if (it == goal) newGoal else it }
        return Goals(todoReplaced)
    }

    fun refreshForDate(selectedDate: LocalDate): Goals = Goals(
        goals.map { goal ->
            goal.copy(
                offlineUpdatedAt = LocalDateTime.now(),
                childTodos = goal.getTodosForDate(selectedDate).withDate(selectedDate)
            )
        }
    )

    fun filterByColor(filteringColor: String): Goals = Goals(
        goals.map { goal ->
            goal.filterByColor(filteringColor)
        }
    )

    fun collectHabits(): ArrayList<Todo> {
        val result = arrayListOf<Todo>()
        for (goal in goals) {
            result.addAll(goal.habits)
        }
        return result
    }

    fun collectTasks(): ArrayList<Todo> {
        val result = arrayListOf<Todo>()
        for (goal in goals) {
            result.addAll(goal.tasks)
        }
        return result
    }

    fun collectChildTodos(): ArrayList<Todo> {
        val result = arrayListOf<Todo>()
        for (goal in goals) {
            result.addAll(goal.childTodos)
        }
        return result
    }

    fun countDaysOrFrequencyRoutines(): Int = goals.sumOf { goal -> goal.childTodos.countDaysOrFrequencyRoutines() }
}
