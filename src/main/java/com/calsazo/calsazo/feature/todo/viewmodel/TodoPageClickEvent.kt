package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Todo
import java.time.LocalDate

sealed class TodoPageClickEvent {
    // goals and todos
    data class GoalClick(val goal: Goal) : TodoPageClickEvent()
    /**
     * The long-click case carries the same goal payload as GoalClick; only the case type tells
     * them apart.
     */
    data class GoalLongClick(val goal: Goal) : TodoPageClickEvent()
    data class TodoClick(val todo: Todo) : TodoPageClickEvent()
    data class TodoLongClick(val todo: Todo) : TodoPageClickEvent()
    data class TodoCheck(val todo: Todo) : TodoPageClickEvent()
    data class TodoCheckBoxLongClick(val todo: Todo) : TodoPageClickEvent()
    data class TodoShowAllCheck(val todo: Todo) : TodoPageClickEvent()
    data object TodoCheckBoxLongClickOnboarding : TodoPageClickEvent()

    // check limits
    data object TodoFutureCheckFailed : TodoPageClickEvent()
    data object FreeUserCannotManagePastTodo : TodoPageClickEvent()
    data object PastLimitDaysCheck : TodoPageClickEvent()

    // habit completion rate
    data class ShowHabitCheckAchieveDialog(val todoId: String, val endDate: LocalDate) : TodoPageClickEvent()
    data class ShowHabitCheckFailedAchieveDialog(val todoId: String, val endDate: LocalDate) : TodoPageClickEvent()

    // page buttons
    data object GritSeedClick : TodoPageClickEvent()
    data object PetClick : TodoPageClickEvent()
    data object SubscriptionClick : TodoPageClickEvent()
    data object AddDreamButtonClick : TodoPageClickEvent()
    data object AddTodoButtonClick : TodoPageClickEvent()
    data object ProgressButtonClick : TodoPageClickEvent()
    data object CalendarButtonClick : TodoPageClickEvent()
    data object OptionClick : TodoPageClickEvent()
    data object SortClick : TodoPageClickEvent()
    data object QuoteClick : TodoPageClickEvent()
    data object ReassignClick : TodoPageClickEvent()
    data object SortByTypeClick : TodoPageClickEvent()
    data object SkipClick : TodoPageClickEvent()
    data object ColorFilterClick : TodoPageClickEvent()
}
