/*
 * Maps a Goals flow to Strings lazily: nothing runs until collect, which wraps the downstream
 * collector and the view model in a new StreakMonthlyViewModelMap14Collector.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Goals
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StreakMonthlyViewModelMap14(
    private val upstream: Flow<Goals>,
    private val viewModel: StreakMonthlyViewModel,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(StreakMonthlyViewModelMap14Collector(collector, viewModel))
    }
}
