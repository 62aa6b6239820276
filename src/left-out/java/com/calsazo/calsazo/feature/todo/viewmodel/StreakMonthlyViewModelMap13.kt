/*
 * Turns a Goals flow into a String flow: each collect call wraps the downstream collector in a new
 * StreakMonthlyViewModelMap13Collector, which does the mapping.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Goals
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StreakMonthlyViewModelMap13(
    private val upstream: Flow<Goals>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(StreakMonthlyViewModelMap13Collector(collector))
    }
}
