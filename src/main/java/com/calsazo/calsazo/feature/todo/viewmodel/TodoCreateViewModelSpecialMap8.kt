package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import java.time.DayOfWeek
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps a routine flow to the days of a days routine, or to an empty list for any other routine.
internal class TodoCreateViewModelSpecialMap8(upstream: Flow<Routine>): Flow<List<DayOfWeek>> {
    private val _upstream = upstream

    override suspend fun collect(collector: FlowCollector<List<DayOfWeek>>) {
        _upstream.collect {
            val out = when (it) {
                is Routine.DaysRoutine -> it.daysOfWeek
                else -> emptyList()
            }
            // Emits once for every upstream routine, so switching away from a days routine
            // replaces the previous days with an empty list instead of keeping them.
            collector.emit(out)
        }
    }
}
