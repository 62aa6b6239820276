/*
 * Emits true for each null date from the source and false for any present date.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

class NoDueDateFlow(private val source: Flow<LocalDate?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { value ->
            collector.emit(value == null)
        }
    }
}
