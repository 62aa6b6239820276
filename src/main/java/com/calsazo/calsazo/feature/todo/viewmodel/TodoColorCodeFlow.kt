package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<Todo>.toColorCode(): Flow<Int> {
    return object : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            this@toColorCode.collect {
                collector.emit(
                    CalsazoApplication.parseColorString(
                        it.colorHexString,
                    )
                )
            }
        }
    }
}
