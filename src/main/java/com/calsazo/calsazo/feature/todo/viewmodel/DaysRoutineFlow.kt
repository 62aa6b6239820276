/*
 * Narrows a stream of routines to the days-based kind, emitting one value for each input.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<Routine>.daysRoutine(): Flow<Routine.DaysRoutine?> {
    return object : Flow<Routine.DaysRoutine?> {
        override suspend fun collect(collector: FlowCollector<Routine.DaysRoutine?>) {
            this@daysRoutine.collect { routine ->
                collector.emit(routine as? Routine.DaysRoutine)
            }
        }
    }

}
