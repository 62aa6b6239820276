/*
 * Reduces each Routine from the source flow to a per-day count: both FrequencyRoutine and
 * DaysRoutine carry frequencyPerDay, while null or any other routine type yields 0.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// routine 종류에 따라 하루 빈도를, 그 외에는 0 을 내보낸다.
private class PerDayFrequencyMapper(private val source: Flow<Routine?>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) = source.collect { routine ->
        val emitted = when (routine) {
            is Routine.FrequencyRoutine -> routine.frequencyPerDay
            is Routine.DaysRoutine -> routine.frequencyPerDay
            else -> 0
        }
        // Each upstream value produces one emission, so switching to a routine without a per-day
        // frequency resets the count to 0.
        collector.emit(emitted)
    }
}
