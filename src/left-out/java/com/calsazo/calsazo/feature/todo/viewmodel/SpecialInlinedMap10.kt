/*
 * Adapts a state flow of count pairs into text: each collect subscribes the upstream through a
 * TotalCountTextCollector, which formats the pair's second value.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

// Emits the total count as "/ N".
internal class TotalCountTextFlow(private val upstream: MutableStateFlow<Pair<Int, Int>>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(TotalCountTextCollector(collector))
    }
}
