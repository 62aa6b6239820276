package com.calsazo.data.feature.todo.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.data.feature.todo.local.RoutineEntity
import com.calsazo.data.feature.todo.local.TodoEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import com.calsazo.data.feature.todo.local.TodoStatusEntity
import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource
import com.calsazo.data.feature.todo.remote.request.TodoPartialSyncRequestDto
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.domain.global.model.LoadingStatus
import kotlinx.coroutines.flow.MutableStateFlow

class TodoRepositoryImpl(
    private val log: LogRepository,
    private val todoLocalDataSource: TodoLocalDataSource,
    private val todoRemoteDataSource: TodoRemoteDataSource,
    private val _syncStatusFlow: MutableStateFlow<LoadingStatus>
) : TodoRepository {

    companion object

    override suspend fun deleteTodo(todo: Todo) {
        // Every exception, local or remote, is caught here, so the caller never receives an error.
        runCatching {
            val resetTodo = todo.resetForNewCycle()
            // With null routines, upsertRoutines gets no entities.
            val routinesToDelete = resetTodo.routines ?: emptyList()
            val statusesToDelete = resetTodo.statuses

            val todoEntities = listOf(resetTodo).map { todo ->
                TodoEntity.fromTodo(updateParentGoalInfo(todo))
            }
            todoLocalDataSource.upsertTodos(*todoEntities.toTypedArray())

            // 루틴 아이템들과 상태들도 함께 삭제
            val routineEntities = routinesToDelete.map { RoutineEntity.fromRoutine(it) }
            todoLocalDataSource.upsertRoutines(*routineEntities.toTypedArray())

            val todoStatusEntities = statusesToDelete.map { TodoStatusEntity.fromTodoStatus(it) }
            todoLocalDataSource.upsertTodoStatuses(*todoStatusEntities.toTypedArray())

            // This check runs after syncAll returns, so it sees whatever status syncAll left
            // behind.
            syncAll()

            // Only one partial sync runs at a time. While the status is LOADING, no request is
            // sent, but the local writes above are already saved.
            if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                Result.failure<Unit>(Exception("Sync is already in progress"))
            } else {
                _syncStatusFlow.value = LoadingStatus.LOADING
                // A failed request only sets FAILED, and the local rows stay as written.
                runCatching {
                    // The routines are split into three groups, each sent in its own slot of the
                    // request.
                    val routineGroups = TodoPartialSyncRequestDto.routineGroupsFromEntities(routineEntities)
                    val todoDtos = TodoPartialSyncRequestDto.fromTodoEntities(todoEntities)
                    val todoStatusDtos = TodoPartialSyncRequestDto.fromTodoStatusEntities(todoStatusEntities)
                    todoRemoteDataSource.partialSyncDreams(
                        TodoPartialSyncRequestDto.empty()
                            .withFirstRoutineGroup(routineGroups.first)
                            .withSecondRoutineGroup(routineGroups.second)
                            .withThirdRoutineGroup(routineGroups.third)
                            .withTodos(todoDtos)
                            .withTodoStatuses(todoStatusDtos)
                    )
                }.onSuccess {
                    _syncStatusFlow.value = LoadingStatus.SUCCESS
                }.onFailure { e ->
                    _syncStatusFlow.value = LoadingStatus.FAILED
                    // A null message is not logged either, not only messages containing the text
                    // below.
                    val message = e.message
                    // Errors whose message mentions login are not logged
                    if (message != null && !message.contains("\ub85c\uadf8\uc778", false)) {
                        log.logError("runCatchingWithSuccess", e)
                    }
                }
            }
        }
    }

    override suspend fun updateOnlyTodos(todos: Array<Todo>) {
        runCatching {
            val todoEntities = todos.toList().map { todo ->
                TodoEntity.fromTodo(updateParentGoalInfo(todo))
            }
            todoLocalDataSource.upsertTodos(*todoEntities.toTypedArray())

            if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                Result.failure<Unit>(Exception("Sync is already in progress"))
            } else {
                _syncStatusFlow.value = LoadingStatus.LOADING
                runCatching {
                    val todoDtos = TodoPartialSyncRequestDto.fromTodoEntities(todoEntities)
                    todoRemoteDataSource.partialSyncDreams(
                        TodoPartialSyncRequestDto.empty()
                            .withTodos(todoDtos)
                    )
                }.onSuccess {
                    _syncStatusFlow.value = LoadingStatus.SUCCESS
                }.onFailure { e ->
                    _syncStatusFlow.value = LoadingStatus.FAILED
                    val message = e.message
                    // Errors whose message mentions login are not logged
                    if (message != null && !message.contains("\ub85c\uadf8\uc778", false)) {
                        log.logError("runCatchingWithSuccess", e)
                    }
                }
            }
        }
    }
}
