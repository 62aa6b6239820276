package com.calsazo.calsazo.feature.todo.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

// Emits the accomplished share of the total as a percentage text.
internal class PercentageTextFlow(private val upstream: MutableStateFlow<Pair<Int, Int>>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Runs until cancelled, producing one percentage string per pair.
        upstream.collect(PercentageTextCollector(collector))
    }
}
