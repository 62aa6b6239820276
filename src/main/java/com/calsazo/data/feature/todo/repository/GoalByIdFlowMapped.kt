package com.calsazo.data.feature.todo.repository

import com.calsazo.data.feature.todo.local.relation.GoalWithTodosAndRoutinesAndStatuses
import com.calsazo.domain.feature.todo.model.Goal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Generated helper for `getGoalByIdFlow` map. */
class GoalByIdFlowMapped(
    private val upstream: Flow<GoalWithTodosAndRoutinesAndStatuses>,
) : Flow<Goal> {
    /**
     * Each collect starts a fresh collection of upstream, and the mapping runs in the collector's
     * coroutine.
     */
    override suspend fun collect(collector: FlowCollector<Goal>) {
        upstream.collect(GoalByIdFlowMappedCollector(collector))
    }
}

class GoalByIdFlowMappedCollector(
    private val downstream: FlowCollector<Goal>,
) : FlowCollector<GoalWithTodosAndRoutinesAndStatuses> {
    override suspend fun emit(`value`: GoalWithTodosAndRoutinesAndStatuses) {
        // One Goal per upstream value, in order; emit suspends until downstream has taken it.
        val goal = `value`.toGoal()
        downstream.emit(goal)
    }
}
