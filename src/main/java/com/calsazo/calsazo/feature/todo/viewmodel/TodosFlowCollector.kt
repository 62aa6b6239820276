package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Todos
import com.calsazo.calsazo.feature.todo.model.SelectedDate
import kotlinx.coroutines.flow.FlowCollector

class TodosFlowCollector(
    private val collector: FlowCollector<Todos?>
) : FlowCollector<Pair<SelectedDate?, Todos?>?> {
    override suspend fun emit(value: Pair<SelectedDate?, Todos?>?) {
        collector.emit(value?.second)
    }
}
