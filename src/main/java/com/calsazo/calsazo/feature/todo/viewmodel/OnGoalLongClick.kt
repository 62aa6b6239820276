/*
 * Wraps the given goal in a GoalLongClick event and emits it.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Goal

suspend fun TodoViewModel.onGoalLongClick(goal: Goal) {
    mutableClickEvent.emit(TodoPageClickEvent.GoalLongClick(goal))
}
