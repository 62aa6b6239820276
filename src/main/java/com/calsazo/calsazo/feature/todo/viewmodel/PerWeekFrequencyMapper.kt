/*
 * Emits the per-week frequency of each source routine, or 0 when the routine is null or not a
 * FrequencyRoutine.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// routine 이 FrequencyRoutine 이면 주당 빈도를, 아니면 0 을 내보낸다.
private class PerWeekFrequencyMapper(private val source: Flow<Routine?>) : Flow<Int> {
    /**
     * Because of the as? cast, a DaysRoutine also yields 0 here, unlike in the per-day mapper.
     */
    override suspend fun collect(collector: FlowCollector<Int>) = source.collect { routine ->
        collector.emit((routine as? Routine.FrequencyRoutine)?.frequencyPerWeek ?: 0)
    }
}
