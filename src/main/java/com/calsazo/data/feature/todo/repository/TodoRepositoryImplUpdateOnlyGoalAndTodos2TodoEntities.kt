package com.calsazo.data.feature.todo.repository

import com.calsazo.data.feature.todo.local.TodoEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource

private object UpdateOnlyGoalAndTodos2TodoEntities : suspend (TodoLocalDataSource, Array<TodoEntity>) -> Any? {

    override suspend operator fun invoke(dataSource: TodoLocalDataSource, entities: Array<TodoEntity>): Any? {
        return dataSource.updateTodos(*entities)
    }
}
