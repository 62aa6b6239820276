package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Todo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ParentGoalDescriptionFlow(private val source: Flow<Todo?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(ParentGoalDescriptionCollector(collector))
    }
}
