package com.calsazo.data.feature.todo.repository

import com.calsazo.data.feature.todo.local.RoutineEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource

// TodoLocalDataSource::updateRoutines 참조.
private object RoutineEntityInsert : suspend (TodoLocalDataSource, Array<RoutineEntity>) -> Unit {
    override suspend fun invoke(dataSource: TodoLocalDataSource, entities: Array<RoutineEntity>) {
        // Forwards the whole array to updateRoutines in one call; an empty array still calls it.
        dataSource.updateRoutines(*entities)
    }
}
