package com.calsazo.calsazo.feature.unassigned.view

import com.calsazo.domain.feature.todo.model.Goal

/**
 * Equality covers selectedTodoIds, so a selection-only change still counts as changed content.
 */
data class GoalWithSelectableTodo (
    val goal: Goal,
    val selectedTodoIds: List<String>,
) {
    companion object {
        fun withSelectedTodoIds(goal: GoalWithSelectableTodo, selectedTodoIds: List<String>) =
            goal.copy(selectedTodoIds = selectedTodoIds)
    }
}
