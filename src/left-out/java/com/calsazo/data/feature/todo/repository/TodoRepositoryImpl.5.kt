package com.calsazo.data.feature.todo.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.data.feature.todo.local.GoalEntity
import com.calsazo.data.feature.todo.local.RoutineEntity
import com.calsazo.data.feature.todo.local.TodoEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource
import com.calsazo.data.feature.todo.remote.request.TodoPartialSyncRequestDto
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.domain.global.model.LoadingStatus
import kotlinx.coroutines.flow.MutableStateFlow

class TodoRepositoryImpl(
    private val log: LogRepository,
    private val todoLocalDataSource: TodoLocalDataSource,
    private val todoRemoteDataSource: TodoRemoteDataSource,
): TodoRepository {

    companion object

    /**
     * Shared by both insert methods, so a sync started by either one blocks the other.
     */
    private val _syncStatusFlow = MutableStateFlow(LoadingStatus.LOADING)

    override suspend fun insertTodo(todo: Todo) {
        // Any failure in here, including in the local writes, is caught and dropped, so the caller
        // never sees an exception.
        runCatching {
            val routines = todo.routines ?: listOf()
            val todoEntities = listOf(updateParentGoalInfo(todo)).map {
                TodoEntity.fromTodo(updateParentGoalInfo(it))
            }
            // Local rows are written before the remote sync, so they are kept even when the sync
            // is skipped or fails.
            todoLocalDataSource.upsertTodoEntities(*todoEntities.toTypedArray())

            val routineEntities = routines.map {
                RoutineEntity.fromRoutine(it)
            }
            todoLocalDataSource.upsertRoutineEntities(*routineEntities.toTypedArray())

            runCatching {
                // Only one sync runs at a time; while one is running, this sync is skipped
                if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                    Result.failure<Unit>(Exception("Sync is already in progress"))
                    // Because runCatching is inline, this return leaves insertTodo itself, so
                    // neither onSuccess nor onFailure runs and the status is left as it is.
                    return
                }
                _syncStatusFlow.value = LoadingStatus.LOADING

                val (taskRoutines, daysRoutines, frequencyRoutines) = TodoPartialSyncRequestDto.splitRoutineEntities(routineEntities)
                todoRemoteDataSource.partialSyncDreams(
                    TodoPartialSyncRequestDto.empty()
                        .withTaskRoutines(taskRoutines)
                        .withDaysRoutines(daysRoutines)
                        .withFrequencyRoutines(frequencyRoutines)
                        .withTodos(TodoPartialSyncRequestDto.fromTodoEntities(todoEntities))
                )
            }.onSuccess {
                _syncStatusFlow.value = LoadingStatus.SUCCESS
            }.onFailure {
                _syncStatusFlow.value = LoadingStatus.FAILED
                // Login errors are not logged
                val message = it.message
                // A failure whose message is null is not logged either.
                if (message != null && !message.contains("로그인")) {
                    log.error("runCatchingWithSuccess", it)
                }
            }
        }
    }

    override suspend fun insertOrUpdateGoal(goal: Goal) {
        runCatching {
            val childTodos = goal.childTodos
            val routines = mutableListOf<Routine>()
            childTodos.forEach { todo ->
                routines.addAll(todo.routines ?: listOf())
            }

            val goalEntities = listOf(goal).map { GoalEntity.fromGoal(it) }
            todoLocalDataSource.upsertGoals(*goalEntities.toTypedArray())

            val todoEntities = childTodos.map {
                TodoEntity.fromTodo(updateParentGoalInfo(it))
            }
            todoLocalDataSource.upsertTodoEntities(*todoEntities.toTypedArray())

            val routineEntities = routines.map { RoutineEntity.fromRoutine(it) }
            todoLocalDataSource.upsertRoutineEntities(*routineEntities.toTypedArray())

            runCatching {
                // Only one sync runs at a time; while one is running, this sync is skipped
                if (_syncStatusFlow.value == LoadingStatus.LOADING) {
                    Result.failure<Unit>(Exception("Sync is already in progress"))
                    // Because runCatching is inline, this return leaves insertOrUpdateGoal itself,
                    // so neither onSuccess nor onFailure runs and the status is left as it is.
                    return
                }
                _syncStatusFlow.value = LoadingStatus.LOADING

                val (taskRoutines, daysRoutines, frequencyRoutines) = TodoPartialSyncRequestDto.splitRoutineEntities(routineEntities)
                // Unlike insertTodo, this request also carries the goal itself.
                todoRemoteDataSource.partialSyncDreams(
                    TodoPartialSyncRequestDto.empty()
                        .withGoals(TodoPartialSyncRequestDto.fromGoalEntities(goalEntities))
                        .withTaskRoutines(taskRoutines)
                        .withDaysRoutines(daysRoutines)
                        .withFrequencyRoutines(frequencyRoutines)
                        .withTodos(TodoPartialSyncRequestDto.fromTodoEntities(todoEntities))
                )
            }.onSuccess {
                _syncStatusFlow.value = LoadingStatus.SUCCESS
            }.onFailure {
                _syncStatusFlow.value = LoadingStatus.FAILED
                // Login errors are not logged
                val message = it.message
                if (message != null && !message.contains("로그인")) {
                    log.error("runCatchingWithSuccess", it)
                }
            }
        }
    }
}
