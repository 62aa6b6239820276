package com.calsazo.data.feature.todo.repository

import com.calsazo.data.feature.todo.local.relation.GoalWithTodosAndRoutinesAndStatuses
import com.calsazo.domain.feature.todo.model.Todos
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnaccomplishedTodosFlow(
    private val source: Flow<List<GoalWithTodosAndRoutinesAndStatuses>>
) : Flow<Todos> {
    override suspend fun collect(collector: FlowCollector<Todos>) {
        source.collect(UnaccomplishedTodosCollector(collector))
    }
}
