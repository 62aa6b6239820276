package com.calsazo.data.feature.todo.repository

import com.calsazo.data.feature.todo.local.GoalEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource

private object UpdateOnlyGoalAndTodos2GoalEntities: suspend (TodoLocalDataSource, Array<GoalEntity>) -> Any? {

    override suspend operator fun invoke(dataSource: TodoLocalDataSource, entities: Array<GoalEntity>): Any? {
        // Spreads the array into the vararg update, so an empty array passes no goals.
        return dataSource.updateGoals(*entities)
    }
}
