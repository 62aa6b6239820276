package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect subscribes to source again and emits exactly one color Int per source value.
 */
class TodoCreateViewModelSpecialMap1(
    private val source: Flow<Any?>,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(Collector(collector))
    }

    private class Collector(
        private val downstream: FlowCollector<Int>,
    ) : FlowCollector<Any?> {

        // Maps each emitted todo (or null) to its color value
        override suspend fun emit(value: Any?) {
            downstream.emit(
                CalsazoApplication.parseColorString((value as Todo?)?.colorHexString),
            )
        }
    }
}
