package com.calsazo.data.feature.todo.repository

import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import com.calsazo.data.feature.todo.local.TodoStatusEntity

// TodoLocalDataSource::insertTodoStatuses 참조.
private object TodoStatusEntityInsert : suspend (TodoLocalDataSource, Array<TodoStatusEntity>) -> Unit {
    override suspend fun invoke(dataSource: TodoLocalDataSource, entities: Array<TodoStatusEntity>) {
        // All statuses go to insertTodoStatuses in one call; an empty array still makes the
        // call.
        dataSource.insertTodoStatuses(*entities)
    }
}
