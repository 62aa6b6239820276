/*
 * Maps a Goals flow to text lazily: collect wraps the downstream collector and passes the view
 * model along, so each Goals value is counted and formatted.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Goals
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the number of accomplished goals as text.
internal class AccomplishedGoalsTextFlow(
    private val upstream: Flow<Goals>,
    private val viewModel: StreakMonthlyViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(AccomplishedGoalsTextCollector(collector, viewModel))
    }
}
