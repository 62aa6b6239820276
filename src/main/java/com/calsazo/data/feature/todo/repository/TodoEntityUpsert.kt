package com.calsazo.data.feature.todo.repository

import com.calsazo.data.feature.todo.local.TodoEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource

// TodoLocalDataSource::updateTodos 참조.
private object TodoEntityUpsert : suspend (TodoLocalDataSource, Array<TodoEntity>) -> Unit {
    override suspend fun invoke(dataSource: TodoLocalDataSource, entities: Array<TodoEntity>) {
        // All entities go in one spread call; an empty array still calls it.
        dataSource.updateTodos(*entities)
    }
}
