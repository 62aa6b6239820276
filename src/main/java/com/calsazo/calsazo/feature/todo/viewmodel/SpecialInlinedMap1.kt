/*
 * Derives a boolean flow from the nullable selected-date state: each collect subscribes the
 * upstream through an IsDateSelectedCollector and emits once per date value received.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import java.time.LocalDate

// Emits whether a date is currently selected.
internal class IsDateSelectedFlow(private val upstream: StateFlow<LocalDate?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsDateSelectedCollector(collector))
    }
}
