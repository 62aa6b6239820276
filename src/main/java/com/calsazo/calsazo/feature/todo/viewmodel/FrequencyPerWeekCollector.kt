/*
 * Turns each routine into its per-week count for the wrapped collector; null and every routine
 * that is not a FrequencyRoutine emit zero.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import kotlinx.coroutines.flow.FlowCollector

class FrequencyPerWeekCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<Routine?> {

    override suspend fun emit(value: Routine?) {
        val frequencyPerWeek = (value as? Routine.FrequencyRoutine)?.frequencyPerWeek ?: 0
        collector.emit(frequencyPerWeek)
    }
}
