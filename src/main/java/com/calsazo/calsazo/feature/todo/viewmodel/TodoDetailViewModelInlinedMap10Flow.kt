/*
 * Turns nullable routines into weekday lists: the wrapped collector emits daysOfWeek for a
 * DaysRoutine and an empty list for null or any other routine.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import java.time.DayOfWeek
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow implementation for inlined map operation
 */
class TodoDetailViewModelInlinedMap10Flow(
    private val upstream: Flow<Routine?>
) : Flow<kotlin.collections.List<DayOfWeek>> {
    override suspend fun collect(collector: FlowCollector<kotlin.collections.List<DayOfWeek>>) {
        // Typing the collector with Routine? matches the cast it applies to each incoming value.
        upstream.collect(TodoDetailViewModelInlinedMap10Collector<Routine?>(collector))
    }
}
