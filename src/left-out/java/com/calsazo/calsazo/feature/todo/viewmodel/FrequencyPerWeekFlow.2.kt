package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits 0 rather than null when there is no weekly frequency.
 */
class FrequencyPerWeekFlow(
    private val source: Flow<Routine?>,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(FrequencyPerWeekCollector(collector))
    }
}
