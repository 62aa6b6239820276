package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps a routine flow to the date of a task routine, or to null for any other routine.
internal class TodoCreateViewModelSpecialMap9(upstream: Flow<Routine>): Flow<LocalDate?> {
    private val _upstream = upstream

    override suspend fun collect(collector: FlowCollector<LocalDate?>) {
        _upstream.collect {
            val out = when (it) {
                is Routine.TaskRoutine -> it.date
                else -> null
            }
            // Emits once for every upstream routine, so a non-task routine replaces any earlier
            // date with null instead of keeping it.
            collector.emit(out)
        }
    }
}
