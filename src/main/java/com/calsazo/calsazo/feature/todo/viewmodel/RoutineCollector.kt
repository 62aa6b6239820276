package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import kotlinx.coroutines.flow.FlowCollector

class RoutineCollector(private val collector: FlowCollector<Routine?>) : FlowCollector<Todo?> {
    override suspend fun emit(value: Todo?) {
        collector.emit(value?.getLatestRoutine())
    }
}
