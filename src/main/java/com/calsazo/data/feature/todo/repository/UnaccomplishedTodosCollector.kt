package com.calsazo.data.feature.todo.repository

import com.calsazo.data.feature.todo.local.relation.GoalWithTodosAndRoutinesAndStatuses
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.model.Todos
import kotlinx.coroutines.flow.FlowCollector

class UnaccomplishedTodosCollector(
    private val collector: FlowCollector<Todos>
) : FlowCollector<List<GoalWithTodosAndRoutinesAndStatuses>> {
    override suspend fun emit(value: List<GoalWithTodosAndRoutinesAndStatuses>) {
        val todos = value
            .map(GoalWithTodosAndRoutinesAndStatuses::toGoal)
            .flatMap(Goal::childTodos)
            .filterNot(Todo::isAccomplished)
        collector.emit(Todos(todos))
    }
}
