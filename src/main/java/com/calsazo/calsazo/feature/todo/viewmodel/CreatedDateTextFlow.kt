package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.global.util.DateUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreatedDateTextFlow(private val source: Flow<Todo>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { value ->
            val time = value.offlineCreatedAt
            // When formatDateTime returns null, an empty string is emitted instead, so collectors
            // never receive null text.
            collector.emit(DateUtil.formatDateTime("yy.MM.dd", time) ?: "")
        }
    }
}
