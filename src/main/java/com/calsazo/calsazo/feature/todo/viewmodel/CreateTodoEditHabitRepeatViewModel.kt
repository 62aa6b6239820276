package com.calsazo.calsazo.feature.todo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.todo.dialog.DayOfWeekCardClickListener
import java.time.DayOfWeek
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CreateTodoEditHabitRepeatViewModel : ViewModel(), DayOfWeekCardClickListener {
    // event
    private val _clickEvent = MutableSharedFlow<CreateTodoEditHabitRepeatBottomSheetClickEvent>()
    val clickEvent: SharedFlow<CreateTodoEditHabitRepeatBottomSheetClickEvent> = _clickEvent.asSharedFlow()

    // State
    private val _todo = MutableStateFlow<Todo?>(null)
    val todo = _todo.asStateFlow()
    val routine = todo.map { it?.getLatestRoutine() }.stateIn(viewModelScope, started = SharingStarted.Eagerly, initialValue = null)

    /**
     * Both routine subtypes carry a daily count; any other routine or null yields 0.
     */
    val frequencyPerDay = routine.map {
        when (it) {
            is Routine.DaysRoutine -> it.frequencyPerDay
            is Routine.FrequencyRoutine -> it.frequencyPerDay
            else -> 0
        }
    }.stateIn(viewModelScope, started = SharingStarted.Eagerly, initialValue = 0)

    /**
     * Only a frequency routine has a weekly count; every other case shows 1.
     */
    val frequencyPerWeek = routine.map {
        when (it) {
            is Routine.FrequencyRoutine -> it.frequencyPerWeek
            else -> 1
        }
    }.stateIn(viewModelScope, started = SharingStarted.Eagerly, initialValue = 1)

    /**
     * A weekly count of 3 becomes "3 " followed by the times_a_week string, looked up from the
     * application context on each change.
     */
    val frequencyOfWeekText = frequencyPerWeek.map {
        val times = CalsazoApplication.getAppContext().getString(R.string.times_a_week)
        "$it $times"
    }.stateIn(viewModelScope, started = SharingStarted.Eagerly, initialValue = "")

    val isHabitRoutineIsFrequency = routine.map {
        it is Routine.FrequencyRoutine
    }.stateIn(viewModelScope, started = SharingStarted.Eagerly, initialValue = false)

    val daysOfWeek = routine.map {
        when (it) {
            is Routine.DaysRoutine -> it.daysOfWeek
            else -> emptyList()
        }
    }.stateIn(viewModelScope, started = SharingStarted.Eagerly, initialValue = emptyList())

    /**
     * Day toggles apply only to a days routine; for any other routine the click is ignored.
     */
    override fun onDayOfWeekCardClick(dayOfWeek: DayOfWeek) {
        val routine = this.routine.value
        if (routine !is Routine.DaysRoutine) {
            return
        }

        viewModelScope.launch {
            _todo.value = _todo.value?.replaceRoutine(routine.toggleDayOfWeek(dayOfWeek))
        }
    }

    fun updateFrequencyPerDay(frequencyPerDay: Int) {
        val latestRoutine = this.routine.value
        if (latestRoutine is Routine.DaysRoutine) {
            viewModelScope.launch {
                _todo.value = _todo.value?.replaceRoutine(latestRoutine.setFrequencyPerDay(frequencyPerDay))
            }
        } else if (latestRoutine is Routine.FrequencyRoutine) {
            viewModelScope.launch {
                _todo.value = _todo.value?.replaceRoutine(latestRoutine.setFrequencyPerDay(frequencyPerDay))
            }
        }
    }

    fun updateRoutineType(routineType: RoutineType) {
        _todo.value = _todo.value?.changeRoutineType(routineType, null)
    }

    fun setTodo(todo: Todo) {
        _todo.value = todo
    }

    fun onCancelClick() {
        viewModelScope.launch {
            _clickEvent.emit(CreateTodoEditHabitRepeatBottomSheetClickEvent.CancelButtonClick)
        }
    }

    fun onFrequencyPerDayButtonClick() {
        // Premium status is read at click time; free users get FreeUserNoPermission instead of the
        // frequency-per-day event.
        if (!CalsazoApplication.isPremiumUser.value) {
            viewModelScope.launch {
                _clickEvent.emit(CreateTodoEditHabitRepeatBottomSheetClickEvent.FreeUserNoPermission)
            }
            return
        }

        viewModelScope.launch {
            _clickEvent.emit(CreateTodoEditHabitRepeatBottomSheetClickEvent.FrequencyPerDayButtonClick)
        }
    }

    fun onSaveClick() {
        viewModelScope.launch {
            _clickEvent.emit(CreateTodoEditHabitRepeatBottomSheetClickEvent.SaveButtonClick)
        }
    }

    fun onSelectFrequencyClick(frequency: Int) {
        viewModelScope.launch {
            // Weekly frequency is only written to a frequency routine; otherwise the selection is
            // dropped.
            val routine = routine.value
            if (routine is Routine.FrequencyRoutine) {
                viewModelScope.launch {
                    _todo.value = _todo.value?.replaceRoutine(routine.setFrequencyPerWeek(frequency))
                }
            }
        }
    }
}
