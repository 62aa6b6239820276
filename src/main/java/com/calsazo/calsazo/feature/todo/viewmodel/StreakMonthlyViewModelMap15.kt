/*
 * Maps a Goals flow to Strings lazily: each collect call wraps the downstream collector and the
 * view model in a new StreakMonthlyViewModelMap15Collector.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Goals
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StreakMonthlyViewModelMap15(
    private val upstream: Flow<Goals>,
    private val viewModel: StreakMonthlyViewModel,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(StreakMonthlyViewModelMap15Collector(collector, viewModel))
    }
}
