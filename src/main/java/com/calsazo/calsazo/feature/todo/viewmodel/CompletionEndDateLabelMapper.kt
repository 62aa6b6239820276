package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.global.util.DateUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

// mutableTodo 의 종료일을 yy.MM.dd 형식 라벨로 매핑한다.
private class CompletionEndDateLabelMapper(private val source: MutableStateFlow<Todo?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = source.collect { todo ->
        collector.emit(
            DateUtil.formatDate(
                "yy.MM.dd",
                todo?.completionEndDate,
            ) ?: ""
        )
    }
}
