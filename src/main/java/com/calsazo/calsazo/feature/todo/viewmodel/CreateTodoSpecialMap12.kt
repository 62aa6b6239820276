/*
 * Maps each Routine from the source flow to a nullable date, emitting exactly one value per
 * upstream item.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

class CreateTodoSpecialMap12(private val source: Flow<Routine>) :
    Flow<LocalDate?> {
    /**
     * Each collect call starts a new collection of source, and nothing is cached between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<LocalDate?>) {
        source.collect { value ->
            // Only task routines carry a date
            collector.emit((value as? Routine.TaskRoutine)?.date)
        }
    }
}
