/*
 * Uses the same sealed-class pattern for the goal detail screen, adding share, delete and
 * achievement-toggle clicks, so a when over it must handle every one of these subtypes.
 */
package com.calsazo.calsazo.feature.dream.viewmodel

import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Todo

sealed class GoalDetailClickEvent {
    data object TopClick : GoalDetailClickEvent()
    data object AddTodoButtonClick : GoalDetailClickEvent()
    data object NoteButtonClick : GoalDetailClickEvent()
    data object ImageButtonClick : GoalDetailClickEvent()
    data object EditButtonClick : GoalDetailClickEvent()
    data object ShareButtonClick : GoalDetailClickEvent()
    data object DeleteButtonClick : GoalDetailClickEvent()
    data object BackButtonClick : GoalDetailClickEvent()
    /**
     * Carries only the achieved flag and no Goal, so whoever handles it must already know which
     * goal it applies to.
     */
    data class ToggleAchieveButtonClick(val isAchieved: Boolean) : GoalDetailClickEvent()
    data class SaveButtonClick(val goal: Goal) : GoalDetailClickEvent()
    data class TodoClick(val todo: Todo) : GoalDetailClickEvent()
    data class TodoLongClick(val todo: Todo) : GoalDetailClickEvent()
}
