/*
 * Wraps the given goal in a GoalClick event and emits it.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Goal

suspend fun TodoViewModel.onGoalClick(goal: Goal) {
    mutableClickEvent.emit(TodoPageClickEvent.GoalClick(goal))
}
