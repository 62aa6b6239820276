/*
 * Defines the clicks a goal-creation screen can report as subtypes of one sealed class, so a when
 * over it can be exhaustive without an else branch.
 */
package com.calsazo.calsazo.feature.dream.viewmodel

import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Todo

sealed class GoalCreateClickEvent {
    data object TopClick : GoalCreateClickEvent()
    data object AddTodoButtonClick : GoalCreateClickEvent()
    data object NoteButtonClick : GoalCreateClickEvent()
    data object ImageButtonClick : GoalCreateClickEvent()
    data object EditButtonClick : GoalCreateClickEvent()
    data object BackButtonClick : GoalCreateClickEvent()
    /**
     * Carries the Goal to save; as a data class, two events with equal goals compare equal.
     */
    data class SaveButtonClick(val goal: Goal) : GoalCreateClickEvent()
    data class TodoClick(val todo: Todo) : GoalCreateClickEvent()
    data class TodoLongClick(val todo: Todo) : GoalCreateClickEvent()
}
