package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector implementation for inlined map operation: keeps the routine only if it is a task routine
 */
class TodoDetailViewModelInlinedMap4Collector<T>(
    private val downstream: FlowCollector<Routine.TaskRoutine?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val latestRoutine = value as Routine?
        val transformedValue = run { latestRoutine as? Routine.TaskRoutine }
        // A routine of any other subtype becomes null rather than being skipped, so the emission
        // count matches upstream.
        downstream.emit(transformedValue)
    }
}
