package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.domain.feature.todo.model.Todos
import com.calsazo.calsazo.feature.todo.model.SelectedDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedDateTodosFlow(
    private val upstream: Flow<Pair<SelectedDate, Goals?>>,
) : Flow<Pair<SelectedDate?, Todos?>> {
    override suspend fun collect(collector: FlowCollector<Pair<SelectedDate?, Todos?>>) {
        upstream.collect(SelectedDateTodosFlowCollector(collector))
    }
}
