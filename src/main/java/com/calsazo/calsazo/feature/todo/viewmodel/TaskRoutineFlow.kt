/*
 * Wraps a routine flow so that collecting it yields task routines or null; each collect call wraps
 * the downstream collector in a new TaskRoutineCollector.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TaskRoutineFlow(
    private val source: Flow<Routine?>,
) : Flow<Routine.TaskRoutine?> {

    override suspend fun collect(collector: FlowCollector<Routine.TaskRoutine?>) {
        source.collect(TaskRoutineCollector(collector))
    }
}
