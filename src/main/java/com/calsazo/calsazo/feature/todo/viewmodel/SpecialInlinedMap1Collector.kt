/*
 * Maps each selected-date value to true when a date is present and to false when it is null.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

internal class IsDateSelectedCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<LocalDate?> {
    override suspend fun emit(value: LocalDate?) {
        downstream.emit(value != null)
    }
}
