/*
 * Wraps an Int flow so that collecting it yields display text, with each count formatted by
 * FrequencyTextCollector.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FrequencyTextFlow(
    private val source: Flow<Int>,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(FrequencyTextCollector(collector))
    }
}
