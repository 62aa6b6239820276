package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Todos
import com.calsazo.calsazo.feature.todo.model.SelectedDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TodosFlow(
    private val upstream: Flow<Pair<SelectedDate?, Todos?>>,
) : Flow<Todos?> {
    override suspend fun collect(collector: FlowCollector<Todos?>) {
        upstream.collect(TodosFlowCollector(collector))
    }
}
