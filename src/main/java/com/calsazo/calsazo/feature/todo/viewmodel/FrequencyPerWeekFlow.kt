/*
 * Turns routine streams into weekly counts in two ways: an extension that maps each routine
 * itself, and a class that hands collection to a separate collector.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<Routine>.frequencyPerWeek(): Flow<Int> {
    return object : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            this@frequencyPerWeek.collect { routine ->
                if (routine is Routine.FrequencyRoutine) {
                    collector.emit(routine.frequencyPerWeek)
                } else {
                    // Routines that are not frequency-based count as once a week, so a days
                    // routine emits 1.
                    collector.emit(1)
                }
            }
        }
    }
}

class FrequencyPerWeekFlow(
    private val source: Flow<Routine?>,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(FrequencyPerWeekCollector(collector))
    }
}
