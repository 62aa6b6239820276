/*
 * Maps nullable routines to a nullable date: the wrapped collector emits the date of a
 * TaskRoutine, and null for a null routine or any other kind.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow implementation for inlined map operation
 */
class TodoDetailViewModelInlinedMap11Flow(
    private val upstream: Flow<Routine?>
) : Flow<LocalDate?> {
    override suspend fun collect(collector: FlowCollector<LocalDate?>) {
        // Each collect call collects upstream again through a fresh collector, so no state is
        // shared between calls.
        upstream.collect(TodoDetailViewModelInlinedMap11Collector<Routine?>(collector))
    }
}
