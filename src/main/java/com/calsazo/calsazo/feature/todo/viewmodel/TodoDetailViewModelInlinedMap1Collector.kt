package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.domain.feature.todo.model.Todo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector implementation for inlined map operation: maps a todo to its color value
 */
class TodoDetailViewModelInlinedMap1Collector<T>(
    private val downstream: FlowCollector<kotlin.Int>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val todo = value as Todo?
        val transformedValue = run {
        val color = todo?.colorHexString
        CalsazoApplication.parseColorString(color)
    }
        downstream.emit(transformedValue)
    }
}
