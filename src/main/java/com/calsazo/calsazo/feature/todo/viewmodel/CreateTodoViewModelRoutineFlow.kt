package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun routineFlowOf(
    todoFlow: Flow<Todo>,
): Flow<Routine?> {
    return todoFlow.map(Todo::getLatestRoutine)
}
