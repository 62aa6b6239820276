package com.calsazo.calsazo.feature.onboarding.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.global.model.DefaultColor
import com.calsazo.calsazo.feature.onboarding.model.SelectableTodo
import java.time.DayOfWeek
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class OnboardingViewModel : ViewModel() {
    /**
     * No replay or buffer is set, so an event emitted while nothing collects is dropped, not
     * delivered later.
     */
    private val _clickEvent = MutableSharedFlow<OnboardingClickEvent>()
    val clickEvent = _clickEvent.asSharedFlow()

    private val _sampleHabits = MutableStateFlow<List<SelectableTodo>>(emptyList())
    val sampleHabits = _sampleHabits.asStateFlow()

    /**
     * Started eagerly, so the filtered list stays current before any UI collects it. It starts
     * empty and recomputes after each write to _sampleHabits.
     */
    val selectedHabits = sampleHabits
        .map { it.filter { selectableTodo -> selectableTodo.isSelected } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = listOf())

    init {
        // sample habits offered for selection
        _sampleHabits.value = listOf(
            createSelectableTodo("Stretch"),
            createSelectableTodo("Drink water"),
            createSelectableTodo("Take vitamins"),
            createSelectableTodo("Tidy desk"),
            createSelectableTodo("Read 10 pages"),
            createSelectableTodo("Organize to-do list"),
            createSelectableTodo("Make bed"),
            createSelectableTodo("Take a 10 minute walk after lunch"),
            createSelectableTodo("Journal for 5 minutes"),
        )
    }

    private fun createSelectableTodo(title: String): SelectableTodo {
        val todo = Todo(
            routineType = RoutineType.DAYS,
            colorHexString = DefaultColor.SECONDARY.colorHex,
        ).withDescription(description = title)
        val daysRoutine = Routine.DaysRoutine(
            todoId = todo.todoId,
            daysOfWeek = DayOfWeek.entries // default to every day
        )
        return SelectableTodo(
            todo = todo.copy(routines = listOf(daysRoutine)),
            isSelected = false
        )
    }

    fun onNextClick() {
        viewModelScope.launch {
            _clickEvent.emit(OnboardingClickEvent.NextClick)
        }
    }

    fun onSkipClick() {
        viewModelScope.launch {
            _clickEvent.emit(OnboardingClickEvent.SkipClick)
        }
    }

    fun toggleSelection(selectableTodo: SelectableTodo) {
        _sampleHabits.value = _sampleHabits.value.map {
            if (it.todo.todoId == selectableTodo.todo.todoId) {
                it.copy(isSelected = !it.isSelected)
            } else {
                it
            }
        }
    }
}
