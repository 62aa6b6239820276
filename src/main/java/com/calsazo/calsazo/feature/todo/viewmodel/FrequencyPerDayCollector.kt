/*
 * Maps each incoming routine to its per-day count and passes that number on to the wrapped
 * collector.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import kotlinx.coroutines.flow.FlowCollector

class FrequencyPerDayCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<Routine?> {

    override suspend fun emit(value: Routine?) {
        // A null value and any other routine kind fall to zero, so exactly one Int goes downstream
        // per routine.
        val frequencyPerDay = when (value) {
            is Routine.DaysRoutine -> value.frequencyPerDay
            is Routine.FrequencyRoutine -> value.frequencyPerDay
            else -> 0
        }
        collector.emit(frequencyPerDay)
    }
}
