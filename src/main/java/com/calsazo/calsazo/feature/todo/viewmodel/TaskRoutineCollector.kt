/*
 * Narrows each routine to a task routine with a safe cast, so null and every other routine kind
 * emit null.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import kotlinx.coroutines.flow.FlowCollector

class TaskRoutineCollector(private val collector: FlowCollector<Routine.TaskRoutine?>) : FlowCollector<Routine?> {
    override suspend fun emit(value: Routine?) {
        collector.emit(value as? Routine.TaskRoutine)
    }
}
