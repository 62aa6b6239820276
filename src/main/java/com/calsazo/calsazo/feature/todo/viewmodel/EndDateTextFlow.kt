package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.global.util.DateUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EndDateTextFlow(private val source: Flow<Todo>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { value ->
            val date = value.completionEndDate
            // A null format result becomes an empty string, so the emitted text is never null.
            collector.emit(DateUtil.formatDate("yy.MM.dd", date) ?: "")
        }
    }
}
