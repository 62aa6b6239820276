package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import java.time.DayOfWeek
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector implementation for inlined map operation: maps a days routine to its days of week
 */
class TodoDetailViewModelInlinedMap10Collector<T>(
    private val downstream: FlowCollector<kotlin.collections.List<DayOfWeek>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val latestRoutine = value as Routine?
        val transformedValue = run { (latestRoutine as? Routine.DaysRoutine)?.daysOfWeek ?: emptyList() }
        // A null routine or any non-days routine emits an empty list, which looks the same as a
        // days routine with no days.
        downstream.emit(transformedValue)
    }
}
