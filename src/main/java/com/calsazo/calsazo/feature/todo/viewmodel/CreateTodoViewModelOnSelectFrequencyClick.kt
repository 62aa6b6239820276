package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine

internal fun CreateTodoViewModel.onSelectFrequencyClick(frequency: Int) {
    val routine = routine.value
    // A null routine also fails this check, so clicks with no routine do nothing.
    if (routine !is Routine.FrequencyRoutine) return
    todoOf(this).value = todoOf(this).value.replaceRoutine(
        routine.setFrequencyPerWeek(frequency),
    )
}
