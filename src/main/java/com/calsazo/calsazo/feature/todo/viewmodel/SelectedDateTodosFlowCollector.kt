package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.domain.feature.todo.model.Todos
import com.calsazo.calsazo.feature.todo.model.SelectedDate
import kotlinx.coroutines.flow.FlowCollector

class SelectedDateTodosFlowCollector(
    private val collector: FlowCollector<Pair<SelectedDate?, Todos?>>,
) : FlowCollector<Pair<SelectedDate, Goals?>?> {
    override suspend fun emit(value: Pair<SelectedDate, Goals?>?) {
        collector.emit(
            Pair(
                value?.first,
                value?.second?.collectChildTodos()?.let { Todos(it) }
            )
        )
    }
}
