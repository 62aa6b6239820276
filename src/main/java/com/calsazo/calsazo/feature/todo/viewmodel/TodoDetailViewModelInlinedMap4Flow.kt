/*
 * Narrows nullable routines to TaskRoutine: the wrapped collector emits the routine when it is a
 * TaskRoutine and null otherwise, including for a null input.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow implementation for inlined map operation
 */
class TodoDetailViewModelInlinedMap4Flow(
    private val upstream: Flow<Routine?>
) : Flow<Routine.TaskRoutine?> {
    override suspend fun collect(collector: FlowCollector<Routine.TaskRoutine?>) {
        // Upstream completion or failure passes straight through to the caller of collect.
        upstream.collect(TodoDetailViewModelInlinedMap4Collector<Routine?>(collector))
    }
}
