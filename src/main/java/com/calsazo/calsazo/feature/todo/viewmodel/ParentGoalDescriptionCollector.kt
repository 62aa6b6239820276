package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Todo
import kotlinx.coroutines.flow.FlowCollector

class ParentGoalDescriptionCollector(private val collector: FlowCollector<String>) :
    FlowCollector<Todo?> {
    override suspend fun emit(value: Todo?) {
        collector.emit(value?.parentGoalInfo?.parentGoalDescription ?: "")
    }
}
