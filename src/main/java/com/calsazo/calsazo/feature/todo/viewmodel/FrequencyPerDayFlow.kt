/*
 * Wraps a routine flow so that collecting it yields one per-day count for each upstream routine,
 * converted by FrequencyPerDayCollector.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FrequencyPerDayFlow(
    private val source: Flow<Routine?>,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(FrequencyPerDayCollector(collector))
    }
}
