package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Todos
import kotlinx.coroutines.flow.FlowCollector

class HasTodosFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Todos> {
    override suspend fun emit(value: Todos) {
        collector.emit(value.filterRoutineDaysOrFrequency().isNotEmpty())
    }
}
