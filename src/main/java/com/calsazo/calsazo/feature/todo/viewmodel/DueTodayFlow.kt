/*
 * Emits true for each incoming date equal to today, and false for null or any other date.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

class DueTodayFlow(private val source: Flow<LocalDate?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // LocalDate.now() is read per value, using the system clock and zone at emission time.
        source.collect { value ->
            collector.emit(value == LocalDate.now())
        }
    }
}
