package com.calsazo.data.feature.todo.repository

import com.calsazo.data.feature.todo.local.GoalEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource

// TodoLocalDataSource::updateGoals 참조.
private object GoalEntityUpsert : suspend (TodoLocalDataSource, Array<GoalEntity>) -> Unit {
    override suspend fun invoke(dataSource: TodoLocalDataSource, entities: Array<GoalEntity>) {
        // The whole array goes in one spread call, even when empty.
        dataSource.updateGoals(*entities)
    }
}
