package com.calsazo.data.feature.todo.repository

import com.calsazo.data.feature.todo.local.RoutineEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource

private object UpdateGoal2RoutineEntities : suspend (TodoLocalDataSource, Array<RoutineEntity>) -> Any? {

    override suspend operator fun invoke(dataSource: TodoLocalDataSource, entities: Array<RoutineEntity>): Any? {
        // Spreads the array into the vararg update, so an empty array passes no routines.
        return dataSource.updateRoutines(*entities)
    }
}
