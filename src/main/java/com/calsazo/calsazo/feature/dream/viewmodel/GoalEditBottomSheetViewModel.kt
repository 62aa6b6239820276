/*
 * Holds the goal being edited as a StateFlow and sends button clicks as one-shot events on a
 * SharedFlow. setGoal seeds the state. Each title, category, date or reminder change then swaps in
 * a copy of the goal with that one field changed. Click handlers only emit GoalEditClickEvent
 * values, so any reaction belongs to whoever collects clickEvent.
 */
package com.calsazo.calsazo.feature.dream.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.todo.enums.GoalCategory
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.repository.TodoRepository
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GoalEditBottomSheetViewModel(
    private val todoRepository: TodoRepository,
) : ViewModel() {

    /**
     * Has no replay and no buffer: emit suspends until every current collector takes the event,
     * and an event emitted while nothing collects is lost.
     */
    private val _clickEvent: MutableSharedFlow<GoalEditClickEvent> = MutableSharedFlow()
    val clickEvent = _clickEvent.asSharedFlow()

    private val _goal: MutableStateFlow<Goal?> = MutableStateFlow(null)
    val goal = _goal.asStateFlow()

    /**
     * Call this before any change handler; while the value is null, copy is never called and each
     * edit is dropped.
     */
    fun setGoal(goal: Goal?) {
        _goal.value = goal
    }

    fun onCancelClick() {
        viewModelScope.launch {
            _clickEvent.emit(GoalEditClickEvent.CancelButtonClick)
        }
    }

    fun onCategoryButtonClick() {
        viewModelScope.launch {
            _clickEvent.emit(GoalEditClickEvent.CategoryButtonClick)
        }
    }

    fun onDeleteReminderButtonClick() {
        viewModelScope.launch {
            _clickEvent.emit(GoalEditClickEvent.DeleteReminderButtonClick)
        }
    }

    fun onTitleChanged(title: CharSequence) {
        // The title is stored in description as a String snapshot of the text.
        _goal.value = _goal.value?.copy(description = title.toString())
    }

    fun onDueDateButtonClick() {
        viewModelScope.launch {
            _clickEvent.emit(GoalEditClickEvent.DueDateButtonClick)
        }
    }

    fun onReminderButtonClick() {
        viewModelScope.launch {
            _clickEvent.emit(GoalEditClickEvent.ReminderButtonClick)
        }
    }

    /**
     * Emits only the event; the edited goal is not written anywhere here.
     */
    fun onSaveClick() {
        viewModelScope.launch {
            _clickEvent.emit(GoalEditClickEvent.SaveButtonClick)
        }
    }

    fun onCategoryTextChanged(categoryText: String) {
        _goal.value = _goal.value?.copy(goalCategory = GoalCategory.fromText(categoryText))
    }

    fun onDueDateChanged(date: LocalDate?) {
        // Passing null clears the due date rather than keeping the old one.
        _goal.value = _goal.value?.copy(dueDate = date)
    }

    fun onReminderTimeChanged(time: LocalDateTime?) {
        _goal.value = _goal.value?.copy(reminderAt = time)
    }
}
