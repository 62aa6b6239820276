/*
 * Turns a Goals flow into a String flow: each collect call wraps the downstream collector in a new
 * StreakMonthlyViewModelMap16Collector.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Goals
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StreakMonthlyViewModelMap16(
    private val upstream: Flow<Goals>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(StreakMonthlyViewModelMap16Collector(collector))
    }
}
