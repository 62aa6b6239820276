package com.calsazo.calsazo.feature.todo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CreateTodoEditTaskViewModel : ViewModel() {

    /**
     * Has no replay, so a click emitted while nothing collects is lost.
     */
    private val _clickEvent: MutableSharedFlow<CreateTodoEditTaskBottomSheetClickEvent> = MutableSharedFlow()
    val clickEvent: SharedFlow<CreateTodoEditTaskBottomSheetClickEvent> = _clickEvent.asSharedFlow()

    private val _todo = MutableStateFlow<Todo?>(null)
    val todo = _todo.asStateFlow()
    /**
     * Started eagerly so the date setters can read routine.value without a UI collector.
     */
    val routine = todo
        .map { it?.getLatestRoutine() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    private var currentSelectedDate: LocalDate = LocalDate.now()

    private val taskDueDate = routine
        .map { (it as? Routine.TaskRoutine)?.date }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val date = routine
        .map { (it as? Routine.TaskRoutine)?.date }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * True whenever the routine is not a task routine or has no date.
     */
    val isSelectedNone = taskDueDate
        .map { it == null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val isSelectedToday = taskDueDate
        .map { it != null && it == LocalDate.now() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)
    /**
     * If today is the 10th, a date of the 11th sets only this flag, while the 12th sets only
     * isSelectedCustom.
     */
    val isSelectedTomorrow = taskDueDate
        .map { it != null && it == LocalDate.now().plusDays(1) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val isSelectedCustom = taskDueDate
        .map { it != null && it != LocalDate.now() && it != LocalDate.now().plusDays(1) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun onUpdateDueDate(date: LocalDate) {
        val routine = (routine.value as? Routine.TaskRoutine) ?: return
        viewModelScope.launch {
            currentSelectedDate = date

            // The setter gets the new date on the main dispatcher, after this call returns.
            _todo.value = _todo.value?.replaceRoutine(routine.setDate(currentSelectedDate))
        }
    }

    /** A due-date row: null is no due date, otherwise the task routine takes the date. */
    fun updateDueDate(date: LocalDate?) {
        val routine = (routine.value as? Routine.TaskRoutine) ?: return
        _todo.value = _todo.value?.replaceRoutine(routine.setDate(date))
    }

    fun updateTodo(value: Todo, currentSelectedDate: LocalDate) {
        _todo.value = value
        this.currentSelectedDate = currentSelectedDate
    }

    /**
     * Collectors of clickEvent decide what cancel and save do.
     */
    fun onCancelClick() {
        viewModelScope.launch {
            _clickEvent.emit(CreateTodoEditTaskBottomSheetClickEvent.CancelButtonClick)
        }
    }

    fun onSaveClick() {
        viewModelScope.launch {
            _clickEvent.emit(CreateTodoEditTaskBottomSheetClickEvent.SaveButtonClick)
        }
    }

    fun onSelectDueDateClick() {
        viewModelScope.launch {
            _clickEvent.emit(CreateTodoEditTaskBottomSheetClickEvent.SelectDueDateClick)
        }
    }
}
