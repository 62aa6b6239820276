package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Goals
import com.calsazo.domain.feature.todo.model.Todo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class UnaccomplishedTodosFlow(
    private val upstream: Flow<Goals?>
) : Flow<List<Todo>?> {
    override suspend fun collect(collector: FlowCollector<List<Todo>?>) {
        upstream.collect(object : FlowCollector<Goals?> {
            override suspend fun emit(value: Goals?) {
                collector.emit(
                    value?.collectChildTodos()?.filter { !it.isAccomplished && !it.isDeleted }
                )
            }
        })
    }
}
