package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector implementation for inlined map operation: maps a task routine to its date
 */
class TodoDetailViewModelInlinedMap11Collector<T>(
    private val downstream: FlowCollector<LocalDate?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val latestRoutine = value as Routine?
        val transformedValue = run { (latestRoutine as? Routine.TaskRoutine)?.date }
        // Unlike the days mapping, there is no fallback value here: a null or non-task routine
        // emits null.
        downstream.emit(transformedValue)
    }
}
