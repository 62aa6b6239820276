package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoutineFlow(private val source: Flow<Todo?>) : Flow<Routine?> {
    override suspend fun collect(collector: FlowCollector<Routine?>) {
        source.collect(RoutineCollector(collector))
    }
}
