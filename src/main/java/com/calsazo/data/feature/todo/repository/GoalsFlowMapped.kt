/*
 * Maps each list emitted by a goal-row flow into one Goals value, so one upstream emission yields
 * exactly one downstream emission.
 */
package com.calsazo.data.feature.todo.repository

import com.calsazo.data.feature.todo.local.relation.GoalWithTodosAndRoutinesAndStatuses
import com.calsazo.domain.feature.todo.model.Goals
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Generated helper for `getGoalsFlow` map. */
class GoalsFlowMapped(
    private val upstream: Flow<List<GoalWithTodosAndRoutinesAndStatuses>>,
) : Flow<Goals> {
    override suspend fun collect(collector: FlowCollector<Goals>) {
        // Nothing runs until collect is called, and each collection subscribes to the upstream
        // anew.
        upstream.collect(GoalsFlowMappedCollector(collector))
    }
}

class GoalsFlowMappedCollector(
    private val downstream: FlowCollector<Goals>,
) : FlowCollector<List<GoalWithTodosAndRoutinesAndStatuses>> {
    override suspend fun emit(`value`: List<GoalWithTodosAndRoutinesAndStatuses>) {
        // An empty list still emits Goals with no entries.
        val goalList = `value`.map { it.toGoal() }
        val result = Goals(goalList)
        downstream.emit(result)
    }
}
